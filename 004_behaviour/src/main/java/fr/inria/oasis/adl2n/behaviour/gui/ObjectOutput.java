package fr.inria.oasis.adl2n.behaviour.gui;

import fr.inria.oasis.adl2n.component.ADL2NComponent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

class ObjectOutput
{
	private FileOutputStream file;
	private ObjectOutputStream output;
	
	public void open(String filename) throws IOException
	{
		file = new FileOutputStream(filename+(filename.endsWith(".cfg")?"":".cfg"));
		output = new ObjectOutputStream(file);		
	}

	public void close() throws IOException
	{
		if(output != null)
			output.close();
	}
	
	public void write(ADL2NComponent comp) throws IOException
	{
		if(output != null)
			output.writeObject(comp);
	}
}
