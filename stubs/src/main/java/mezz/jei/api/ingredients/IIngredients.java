// Stand-in for JEI's IIngredients so that the mod runs without Minecraft.
package mezz.jei.api.ingredients;

import java.util.List;

/** A recipe's inputs and outputs, per ingredient class; each slot holds a list of alternatives. */
public interface IIngredients {
    <T> void setInputLists(Class<? extends T> ingredientClass, List<List<T>> inputs);

    <T> void setOutput(Class<? extends T> ingredientClass, T output);

    <T> void setOutputLists(Class<? extends T> ingredientClass, List<List<T>> outputs);

    <T> List<List<T>> getInputs(Class<? extends T> ingredientClass);

    <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass);
}
