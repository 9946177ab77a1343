/*
 * Empty marker interface; OreBlock, TEBlock and IColoredBlock all carry it.
 */
package com.dorlaro.shadowlegacy.Blocks;

public interface ICutoutBlock
{
}
