package fr.inria.oasis.adl2n.behaviour.gui;

import fr.inria.oasis.adl2n.component.ADL2NComponent;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

class ObjectInput
{
	private FileInputStream file;
	private ObjectInputStream input;
	
	public void open(String filename) throws IOException
	{
		file = new FileInputStream(filename);
		input = new ObjectInputStream(file);
	}
	
	public void close() throws IOException
	{
		if(input != null)
			input.close();
	}
	
	public ADL2NComponent read() throws IOException, ClassNotFoundException
	{
		ADL2NComponent comp = null;
		if(input != null)
			try {
			comp = (ADL2NComponent) input.readObject();
			}
			catch(EOFException e)
			{
				
			}
		return comp;
	}
}
