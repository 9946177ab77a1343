/*
 * Sends text messages through the mod's PacketHandler to the server, to all players in a world's
 * dimension, or to one player. Each payload is a handle, then "~", then the data joined by
 * ModHelper.flatten.
 */
package com.dorlaro.shadowlegacy.Utils.Helpers;

import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowData;
import com.dorlaro.shadowlegacy.Utils.Network.CustomC2SMessage;
import com.dorlaro.shadowlegacy.Utils.Network.CustomS2CMessage;
import com.dorlaro.shadowlegacy.Utils.Network.PacketHandler;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class NetworkHelper {

    public static void dataToServer(String handle, Object... data){
        // dataToServer("jump", 1, 2) sends "jump~1~2". With no data, flatten returns "", so the
        // text ends in "~".
        PacketHandler.send(PacketDistributor.SERVER.noArg(), new CustomC2SMessage(ModHelper.concat(handle, "~", ModHelper.flatten(data))));
    }

    public static void dataToDimension(World world, String handle, Object... data){
        PacketHandler.send(PacketDistributor.DIMENSION.with(world.field_73011_w::func_186058_p),
                new CustomS2CMessage(ModHelper.concat(handle, "~", ModHelper.flatten(data))));
    }

    public static void dataToPlayer(ServerPlayerEntity player, String handle, Object... data){
        PacketHandler.send(PacketDistributor.PLAYER.with(() -> player), new CustomS2CMessage(ModHelper.concat(handle, "~", ModHelper.flatten(data))));
    }

    //BLOCK ENTITY UPDATES

    public static void tellClientInitFromStack(World world, BlockPos pos, ItemStack stack){
        PacketHandler.send(PacketDistributor.DIMENSION.with(world.field_73011_w::func_186058_p),
                new CustomS2CMessage(ModHelper.flatten("-s", ModHelper.flatten(pos), stack.func_77955_b(new CompoundNBT()).toString())));
    }

    public static void syncDataToPlayer(ServerPlayerEntity player, int handle, ShadowData data){
        // The int handle is written as text, so handle 3 gives "3~" followed by the serialized
        // data.
        PacketHandler.send(PacketDistributor.PLAYER.with(() -> player), new CustomS2CMessage(ModHelper.concat(handle, "~", data.serialize().toString())));
    }
}
