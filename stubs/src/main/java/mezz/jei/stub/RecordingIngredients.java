// Stand-in for JEI's Ingredients (a recording implementation) so that the mod runs without Minecraft.
package mezz.jei.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.ingredients.IIngredients;

/** Keeps the inputs and outputs a recipe wrapper sets, by ingredient class. */
public class RecordingIngredients implements IIngredients {
    private final Map<Class<?>, List<List<?>>> inputs = new HashMap<>();
    private final Map<Class<?>, List<List<?>>> outputs = new HashMap<>();

    private static <T> List<List<T>> singles(List<T> list) {
        List<List<T>> out = new ArrayList<>();
        for (T t : list) out.add(Collections.singletonList(t));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T> void put(Map<Class<?>, List<List<?>>> map, Class<?> c, List<List<T>> lists) {
        map.put(c, (List<List<?>>) (List<?>) new ArrayList<>(lists));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<List<T>> get(Map<Class<?>, List<List<?>>> map, Class<?> c) {
        List<List<?>> l = map.get(c);
        return l == null ? new ArrayList<>() : (List<List<T>>) (List<?>) l;
    }

    @Override public <T> void setInputLists(Class<? extends T> c, List<List<T>> in) { put(inputs, c, in); }
    @Override public <T> void setOutput(Class<? extends T> c, T output) { put(outputs, c, singles(Collections.singletonList(output))); }
    @Override public <T> void setOutputLists(Class<? extends T> c, List<List<T>> out) { put(outputs, c, out); }
    @Override public <T> List<List<T>> getInputs(Class<? extends T> c) { return get(inputs, c); }
    @Override public <T> List<List<T>> getOutputs(Class<? extends T> c) { return get(outputs, c); }
}
