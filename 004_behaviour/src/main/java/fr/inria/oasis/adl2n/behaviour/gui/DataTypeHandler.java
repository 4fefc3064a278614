package fr.inria.oasis.adl2n.behaviour.gui;

import fr.inria.oasis.adl2n.component.constant.DataTypeFactory;
import fr.inria.oasis.pNet.datatypes.SimpleType;

import java.util.Iterator;
import java.util.Vector;

public class DataTypeHandler
{
	Vector<DataTypeFactory> registered = new Vector<DataTypeFactory>();
	
	
	public void register(DataTypeFactory type)
	{
		registered.add(type);
	}
	
	
	public SimpleType instantiate(String pattern)
	{
		Iterator<DataTypeFactory> iterator = registered.iterator();
		DataTypeFactory type;
		
		while (iterator.hasNext())
		{
			type = iterator.next();
			if(type.isValidPattern(pattern))
			{
				return type.instantiate(pattern);
			}
		}
		return null;
	}
	
	public String getExamples()
	{
		String examples = new String();
		Iterator<DataTypeFactory> iterator = registered.iterator();
		
		while (iterator.hasNext())
		{
			DataTypeFactory type = iterator.next();
			examples += type.getFullName() + ": " + type.getExample() + "\n";
		}
		return examples;
	}
}
