/*
 * Keeps a player's passive values in a map from EPassives to int, starting from a private copy of
 * MainClass.defaultPassives. writeNBT and readNBT save the map under keys formed from each
 * constant's ordinal. The updateClient methods send "ordinal~value" messages to the player whose
 * UUID string is given.
 */
package com.dorlaro.shadowlegacy.Utils.PassiveAbilities;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.Networking.Passives.PassiveMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Passives.PassiveMessageS;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class PassivesClass implements IPassives
{

	private HashMap<EPassives, Integer> passives;
	
    public PassivesClass()
    {
    	this.reset();
    }

	@Override
	public void setPassives(HashMap<EPassives, Integer> passives)
	{
		// The clone keeps later puts from altering the caller's map, such as the shared defaults.
		// A shallow copy is enough because Integer values are immutable.
		this.passives = (HashMap<EPassives, Integer>) passives.clone();
	}
	
	@Override
	public void updateClient(MinecraftServer server, String s)
	{
		// An unknown or offline UUID yields null, and then nothing is sent; a malformed string
		// makes UUID.fromString throw.
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(s));
        if(player != null)
        {
            PassiveMessageS.sendToPlayer(new PassiveMessage(""), player);
            for(EPassives r : this.passives.keySet())
            {
                // Example: FORTUNE (ordinal 2) at value 3 is sent as "2~3", after the leading
                // empty message.
                PassiveMessageS.sendToPlayer(new PassiveMessage(r.ordinal() + "~" + this.passives.get(r)), player);
            }
        }
	}
	
	@Override
	public void updateClient(MinecraftServer server, String s, EPassives... changed)
	{
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(s));
        if(player != null)
        {
            for(EPassives r : changed)
                PassiveMessageS.sendToPlayer(new PassiveMessage(r.ordinal() + "~" + this.passives.get(r)), player);
        }
	}

	@Override
	public void setPassive(EPassives passive, int val)
	{
		this.passives.put(passive, val);
	}

	@Override
	public int getPassive(EPassives passive)
	{
		// The stored Integer is unboxed, so asking for a passive absent from the map throws
		// NullPointerException here.
		return this.passives.get(passive);
	}
	
	@Override
	public HashMap<EPassives, Integer> getPassives()
	{
		// Returns the live map, not a copy, so changes made through it change this object.
		return this.passives;
	}

	@Override
	public NBTTagCompound writeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
        for(EPassives passive : this.passives.keySet())
        {
            nbt.func_74768_a("pass_"+passive.ordinal(), passives.get(passive));
        }
        return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		// reads consecutive "pass_<ordinal>" keys until the first missing one
		int i = 0;
        while(nbt.func_74764_b("pass_"+i))
        {
        	passives.put(EPassives.values()[i], nbt.func_74762_e("pass_"+i));
            ++i;
        }
	}

	@Override
	public void reset()
	{
		this.setPassives(MainClass.defaultPassives);
	}
	
}
