/*
 * Knowledge book container with no members; all behaviour comes from StandardContainer.
 */
package com.dorlaro.shadowlegacy.Items.KnowledgeBook;

import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.tileentity.TileEntity;

public class KnowledgeBookContainer extends StandardContainer<TileEntity>
{
}
