package com.dorlaro.shadowlegacy.Utils;

/**
 * Simple functional interface that allows for easy lambda commands with one parameter
 *
 * @param <T> the object type for the passed object, of which will be handled in the lambda
 */
@FunctionalInterface
public interface CustomRunnable<T> {
	/**
	 * Takes one argument and returns nothing.
	 */
	void run(T t);
}
