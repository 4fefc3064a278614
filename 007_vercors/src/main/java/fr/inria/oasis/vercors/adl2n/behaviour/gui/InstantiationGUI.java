/*
 * Lets the user build an instantiation argument for a component's type in a Swing window. The left
 * side is a tree that mirrors the type: a Record gets one node per field, recursively, and any
 * other type gets a single root node. Each node's user object is an InstantiationTreeNode that
 * pairs a field with its current Arg. Selecting a node (valueChanged) refreshes the variables list
 * and the proposals list for that node's type, then rebuilds the top-right editor panel. The
 * editor and list buttons write a new Arg into the selected node and ask the tree model to redraw,
 * and getInstantiationTerm reads the result back from the root node.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.gui;

import fr.inria.oasis.vercors.adl2n.behaviour.gui.swt.InstProposal;
import fr.inria.oasis.vercors.adl2n.behaviour.gui.swt.InstantiationTreeNode;
import fr.inria.oasis.vercors.adl2n.component.ADL2NComponent;
import fr.inria.oasis.vercors.adl2n.type.Instantiation;
import fr.inria.oasis.vercors.adl2n.type.InstantiationMap;
import fr.inria.oasis.vercors.adl2n.type.InstantiationMapper;
import fr.inria.oasis.vercors.adl2n.type.MapContext;
import fr.inria.oasis.vercors.simpleTypes.model.Arg;
import fr.inria.oasis.vercors.simpleTypes.model.BoolLiteral;
import fr.inria.oasis.vercors.simpleTypes.model.Exp;
import fr.inria.oasis.vercors.simpleTypes.model.Field;
import fr.inria.oasis.vercors.simpleTypes.model.IntType;
import fr.inria.oasis.vercors.simpleTypes.model.Interval;
import fr.inria.oasis.vercors.simpleTypes.model.LocalVariable;
import fr.inria.oasis.vercors.simpleTypes.model.ModelFactory;
import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;
import fr.inria.oasis.vercors.simpleTypes.model.NatLiteral;
import fr.inria.oasis.vercors.simpleTypes.model.Record;
import fr.inria.oasis.vercors.simpleTypes.model.RefArg;
import fr.inria.oasis.vercors.simpleTypes.model.Type;
import fr.inria.oasis.vercors.simpleTypes.model.UnExp;
import fr.inria.oasis.vercors.simpleTypes.model.Variable;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class InstantiationGUI extends JFrame implements TreeSelectionListener
{

	private static final long serialVersionUID = 7072566429385163172L;

	private JSplitPane	jSplitPane	= null;

	private JPanel		mainJPanel	= null;

	/**
	 * Source of the proposals shown in instList, queried by type in updateInstList.
	 */
	private InstantiationMapper instMapper;

	/**
	 * The type being instantiated. It decides the shape of the tree and the panel used when a
	 * non-field object is selected.
	 */
	private fr.inria.oasis.vercors.simpleTypes.model.Type thisType;

	/**
	 * Initial argument. It is read only once, when the tree is first built.
	 */
	private Arg	instArg;

	/**
	 * Root of the tree. Its InstantiationTreeNode holds the term that getInstantiationTerm
	 * returns.
	 */
	private DefaultMutableTreeNode top;

	/**
	 * Component whose name labels the root and whose variables are listed and resolved by name.
	 */
	private ADL2NComponent comp;

	/**
	 * Variables whose type matches the last selected node, filled by updateVarsList. It stays null
	 * until the first selection.
	 */
	private Vector<Variable> listedVars;

	private JScrollPane	jScrollPane	= null;

	private JTree		jTree		= null;

	private JPanel	buttonsJPanel	= null;

	private JPanel	instJPanel	= null;

	/**
	 * These editors are replaced each time an editor panel is rebuilt, and the set-button
	 * listeners read whichever instance is current when clicked.
	 */
	JTextField	numberTextField1;
	JTextField	numberTextField2;
	JComboBox	trueFalseComboBox;

	/**
	 * The Ok button. This class attaches no listener to it and only gives it the action command
	 * "saveInstantiation".
	 */
	private JButton	jButton	= null;

	private JScrollPane	jScrollPane1	= null;

	private JList varsList	= null;

	private JButton	setVarBtn	= null;

	private JLabel	jLabel	= null;

	private JScrollPane	jScrollPane2	= null;

	private JList instList	= null;

	private JLabel	jLabel1	= null;

	private JButton	useInstButton	= null;

	private JTextArea	jTextArea	= null;

	/**
	 * Both constructors store the same four values and differ only in the static type of the
	 * initial argument; an Exp is kept as an Arg.
	 */
	public InstantiationGUI (InstantiationMapper instMapper, fr.inria.oasis.vercors.simpleTypes.model.Type t, Exp exp, ADL2NComponent comp)
	{
		super ();
		this.instMapper = instMapper;
		this.thisType = t;
		this.instArg = exp;
		this.comp = comp;
		// initialize ends with setVisible(true), so constructing the object opens the window.
		initialize ();
	}

	public InstantiationGUI (InstantiationMapper instMapper, fr.inria.oasis.vercors.simpleTypes.model.Type t, Arg arg, ADL2NComponent comp)
	{
		super ();
		this.instMapper = instMapper;
		this.thisType = t;
		this.instArg = arg;
		this.comp = comp;
		initialize ();
	}

	private void initialize ()
	{
		this.setName ("JFrame1");
		this.setContentPane (getJSplitPane ());
		// DISPOSE_ON_CLOSE releases only this frame when it is closed, not the whole application.
		this.setDefaultCloseOperation (javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		this.setBounds (45, 25, 761, 401);
		this.setTitle ("Instantiation ");
		this.setVisible (true);
	}

	/**
	 * This method initializes jSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getJSplitPane ()
	{
		// Each getJ... and get... method below builds its component on the first call and returns
		// the cached instance on later calls.
		if (jSplitPane == null)
		{
			jSplitPane = new JSplitPane ();
			jSplitPane.setRightComponent (getMainJPanel ());
			jSplitPane.setLeftComponent (getJScrollPane ());
		}
		return jSplitPane;
	}

	/**
	 * This method initializes mainJPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getMainJPanel ()
	{
		if (mainJPanel == null)
		{
			mainJPanel = new JPanel ();
			// With the null layout, both child panels are placed by their own setBounds: the
			// editor panel at the top, the lists and buttons below it.
			mainJPanel.setLayout (null);
			mainJPanel.add (getInstJPanel (), null);
			mainJPanel.add (getButtonsJPanel (), null);
		}
		return mainJPanel;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane ()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane ();
			// The preferred width of 250 decides how much room the split pane gives the tree on
			// the left.
			jScrollPane.setPreferredSize (new java.awt.Dimension (250, 3));
			jScrollPane.setViewportView (getJTree ());
		}
		return jScrollPane;
	}

	/**
	 * Builds the tree once from thisType and instArg, then registers this frame for selection
	 * events.
	 */
	private JTree getJTree ()
	{
		if (jTree == null)
		{
			// create and initialize tree from arg
			if (thisType instanceof Record)
			{

				// A record root gets a synthesized field named after the component, with a null
				// argument, and createTree then adds the field nodes under it.
				Field field = ModelFactory.eINSTANCE.createField ();
				field.setName (this.comp.getName ());
				field.setType(thisType);
				InstantiationTreeNode itn = new InstantiationTreeNode (field, null);
				top = new DefaultMutableTreeNode (itn);
				// When instArg does not fit the record's shape, the exception is printed and the
				// tree is built from the type alone, dropping the initial data.
				if (this.instArg != null)
					try
					{
						createTree (top, (Record) this.thisType, this.instArg);
					}
					catch (Exception e)
					{
						System.out.println (e.getMessage ());
						System.out
								.println ("Lost initialisation data due to a type change. You need to reinitialize");
						createTree (top, (Record) this.thisType);
					}
				else
				{
					createTree (top, (Record) this.thisType);
				}
			}
			else
			{
				// A non-record root is a single node that carries instArg directly; the cast to
				// Exp needs instArg to be null or an Exp, otherwise it throws ClassCastException.
				Field field = ModelFactory.eINSTANCE.createField ();
				field.setName (this.comp.getName ());
				field.setType (this.thisType);
				InstantiationTreeNode itn = new InstantiationTreeNode (field, (Exp) this.instArg);
				top = new DefaultMutableTreeNode (itn);
			}
			jTree = new JTree (top);
			// The listener is what ties the tree to the editor panel: every selection change goes
			// through valueChanged.
			jTree.addTreeSelectionListener (this);
		}
		return jTree;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getButtonsJPanel ()
	{
		if (buttonsJPanel == null)
		{
			// Absolute layout. The variables list with its set button sits on the left, the
			// proposals list with its use button in the middle, and Ok at the bottom right.
			jLabel1 = new JLabel ();
			jLabel1.setBounds (new java.awt.Rectangle (209, 129, 146, 25));
			jLabel1.setText ("Instantiations");
			jLabel = new JLabel ();
			jLabel.setBounds (new java.awt.Rectangle (21, 133, 124, 21));
			jLabel.setText ("Variables");
			buttonsJPanel = new JPanel ();
			buttonsJPanel.setLayout (null);
			buttonsJPanel.setBounds (new java.awt.Rectangle (-2, 68, 489, 302));
			buttonsJPanel.add (getJButton (), null);
			buttonsJPanel.add (getJScrollPane1 (), null);
			buttonsJPanel.add (getSetVarBtn (), null);
			buttonsJPanel.add (jLabel, null);
			buttonsJPanel.add (getJScrollPane2 (), null);
			buttonsJPanel.add (jLabel1, null);
			buttonsJPanel.add (getUseInstButton (), null);
			buttonsJPanel.add (getJTextArea (), null);
		}
		return buttonsJPanel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getInstJPanel ()
	{
		if (instJPanel == null)
		{
			instJPanel = new JPanel ();
			// Starts empty. The createInstPanel... methods empty and refill it for each selection.
			instJPanel.setBounds (new java.awt.Rectangle (0, 0, 489, 74));
		}
		return instJPanel;
	}

	/**
	 * Adds one child per field, each with a null argument, and recurses into record-typed fields.
	 * For example, {a:int, b:{c:bool}} gives children a and b, with c under b.
	 */
	private void createTree (DefaultMutableTreeNode top, Record topType)
	{
		List<Field> fields = topType.getFields ();
		for (Field field : fields)
		{
			InstantiationTreeNode instNode = new InstantiationTreeNode (field, null);
			DefaultMutableTreeNode defaultNode = new DefaultMutableTreeNode (instNode);
			top.add (defaultNode);
			if (field.getType () instanceof Record)
				createTree (defaultNode, (Record) field.getType ());
		}
	}

	/*
	 * Expects Arg to be a Record or a reference to a record variable
	 */
	private void createTree (DefaultMutableTreeNode top, Record topType, Arg arg) throws Exception
	{
		if (!(arg instanceof Record) && !(arg instanceof RefArg))
		{
			throw new Exception (
					"Instantiation incompatible with defined type. type=" + topType.getPresentationName ());
		}
		// Clearing the children first means a second call on the same node replaces its subtree
		// instead of appending to it.
		top.removeAllChildren ();
		Record rec = null;
		if (arg instanceof Record)
		{
			rec = (Record) arg;
		}
		else if (arg instanceof RefArg)
		{
			// A reference is resolved by name through the component and cast to LocalVariable.
			// When no variable is found, the method returns and leaves the node without children.
			LocalVariable var = (LocalVariable) this.comp.getVariableByName (((RefArg) arg).getRef ()
					.getName ());
			if (var == null)
			{
				System.out.println ("InstGUI:300 var not visible");
				return;
			}
			// For a reference, the node itself records the reference as its argument.
			InstantiationTreeNode itn = (InstantiationTreeNode) top.getUserObject ();
			itn.setArg (arg);
			rec = (Record) var.getInitializer ();
		}

		List<Field> fields = topType.getFields ();
		// Every field name is mapped to the arg passed in, so each child node below starts out
		// holding that same arg.
		LinkedHashMap<String, Arg> argsByName = new LinkedHashMap<String, Arg> ();
		for (Field field : fields)
		{
			argsByName.put (field.getName (), arg);
		}
		for (int k = 0; k < fields.size (); k++)
		{
			Field field = fields.get (k);
			Arg fieldArg = argsByName.get (field.getName ());
			if (fieldArg == null)
			{
				throw new Exception (
						"Instantiation incompatible with defined type. type=" + topType.getPresentationName ());
			}

			InstantiationTreeNode itn = new InstantiationTreeNode (field, fieldArg);
			DefaultMutableTreeNode node = new DefaultMutableTreeNode (itn);
			top.add (node);
			// Record-typed fields recurse with the field's own type. A child argument that is
			// neither Record nor RefArg throws, and the exception propagates to the outermost
			// caller.
			if (field.getType () instanceof Record)
			{
				if (!(fieldArg instanceof Record) && !(fieldArg instanceof RefArg))
				{
					throw new Exception ("Instantiation incompatible with defined type. type="
							+ topType.getPresentationName ());
				}
				if (fieldArg instanceof Record)
				{
					createTree (node, (Record) field.getType (), fieldArg);
				}
				else if (fieldArg instanceof RefArg)
				{
					LocalVariable var = (LocalVariable) this.comp.getVariableByName (((RefArg) fieldArg)
							.getRef ().getName ());
					Record r = var == null ? null : (Record) var.getInitializer ();
					createTree (node, (Record) field.getType (), fieldArg);
				}
			}
		}
	}

	/**
	 * Grid of 3 x 4: label, minimum field, maximum field and set button, then eight empty labels
	 * that fill the remaining cells.
	 */
	private void createInstPanelforInterval (InstantiationTreeNode itn)
	{
		instJPanel.removeAll ();
		instJPanel.setLayout (new GridLayout (3, 4));
		JLabel label = new JLabel (itn.getType ().getName () + " : ");
		// An existing Interval fills in its bounds, and an argument of any other class falls into
		// the catch and leaves both fields empty. A node with no argument starts at 0 and 0.
		if (itn.getArg () != null)
		{
			try
			{
				Interval interval = (Interval) itn.getArg ();
				int begin = interval.getMinimun ();
				int end = interval.getMaximun ();
				numberTextField1 = new JTextField (String.valueOf (begin));
				numberTextField2 = new JTextField (String.valueOf (end));
			}
			catch (Exception e)
			{
				numberTextField1 = new JTextField ("");
				numberTextField2 = new JTextField ("");
			}
		}
		else
		{
			numberTextField1 = new JTextField ("0");
			numberTextField2 = new JTextField ("0");
		}
		instJPanel.add (label);
		instJPanel.add (numberTextField1);
		instJPanel.add (numberTextField2);

		JButton okBtn = new JButton ("set");
		// Both texts must pass getIntTermFromExpression before anything is stored; a text that
		// fails prints a message and changes nothing.
		okBtn.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent e)
			{
				String txtValue1 = numberTextField1.getText ();
				String txtValue2 = numberTextField2.getText ();
				Arg tBegin = getIntTermFromExpression (txtValue1);
				Arg tEnd = getIntTermFromExpression (txtValue2);
				if (tBegin == null)
				{
					System.out.println ("Wrong expression " + txtValue1);
					return;
				}
				if (tEnd == null)
				{
					System.out.println ("Wrong expression " + txtValue2);
					return;
				}
				// The node edited is the tree's selection at click time, not the node this panel
				// was built for.
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ();
				InstantiationTreeNode itn = (InstantiationTreeNode) selectedNode.getUserObject ();
				// The bounds are stored by parsing the raw text with Integer.parseInt; for
				// example, "2" and "5" store an Interval from 2 to 5.
				Interval interval = ModelFactory.eINSTANCE.createInterval ();
				interval.setMinimun (Integer.parseInt (txtValue1));
				interval.setMaximun (Integer.parseInt (txtValue2));
				itn.setArg ((Arg) interval);
				((DefaultTreeModel) jTree.getModel ()).nodeChanged ((DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ());
			}
		});
		instJPanel.add (okBtn);
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
	}

	/**
	 * Grid of 3 x 3: label, text field and set button, plus six empty labels to fill the grid.
	 */
	private void createInstPanelforInteger (InstantiationTreeNode itn)
	{
		instJPanel.removeAll ();
		instJPanel.setLayout (new GridLayout (3, 3));
		JLabel label = new JLabel (itn.getType ().getName () + " : ");

		// A node that already holds an argument gets an empty field; a node without one starts at
		// "0".
		if (itn.getArg () != null)
		{
			numberTextField1 = new JTextField ("");
		}
		else
		{
			numberTextField1 = new JTextField ("0");
		}
		instJPanel.add (label);
		instJPanel.add (numberTextField1);
		JButton okBtn = new JButton ("set");
		okBtn.addActionListener (new ActionListener () {
			// Stores the term returned by getIntTermFromExpression as it is: a NatLiteral for
			// numeric text, or a RefArg for a visible variable with an integer type.
			public void actionPerformed (ActionEvent e)
			{
				String txtValue = numberTextField1.getText ();
				Arg t = getIntTermFromExpression (txtValue);
				if (t == null)
				{
					System.out.println ("Wrong expression " + txtValue);
					return;
				}
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ();
				InstantiationTreeNode itn = (InstantiationTreeNode) selectedNode.getUserObject ();
				itn.setArg (t);
				// update tree
				((DefaultTreeModel) jTree.getModel ()).nodeChanged ((DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ());
			}
		});
		instJPanel.add (okBtn);
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
	}

	private void createInstPanelforBoolean (InstantiationTreeNode itn)
	{
		instJPanel.removeAll ();
		// Same 3 x 3 layout as the integer panel; the combo box starts on its first entry, TRUE,
		// unless the node holds FALSE.
		instJPanel.setLayout (new GridLayout (3, 3));
		JLabel label = new JLabel (itn.getType ().getName () + " : ");

		Vector<String> truefalse = new Vector<String> ();

		truefalse.add ("TRUE");
		truefalse.add ("FALSE");

		trueFalseComboBox = new JComboBox<String> (truefalse);
		if (itn.getArg () instanceof UnExp && ( (UnExp) itn.getArg () ).getExp () instanceof BoolLiteral)
		{
			trueFalseComboBox.setSelectedIndex ( ( (BoolLiteral) ( (UnExp) itn.getArg () ).getExp () ).isValue () ? 0 : 1);
		}

		instJPanel.add (label);
		instJPanel.add (trueFalseComboBox);
		JButton okBtn = new JButton ("set");
		okBtn.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent e)
			{
				int index = trueFalseComboBox.getSelectedIndex ();
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ();
				InstantiationTreeNode itn = (InstantiationTreeNode) selectedNode.getUserObject ();

                // The value is stored as a new UnExp that wraps a BoolLiteral. This is the same
                // shape that is checked when the panel is built, so the combo box shows it again
                // on the next visit.
                UnExp bool = ModelFactory.eINSTANCE.createUnExp ();
				BoolLiteral boolLit=ModelFactory.eINSTANCE.createBoolLiteral();
                if (index==0)
				{
					boolLit.setValue(true);
					bool.setExp (boolLit);
					itn.setArg (bool);
				}
                else
				{
					boolLit.setValue(false);
					bool.setExp (boolLit);
					itn.setArg (bool);
				}

				((DefaultTreeModel) jTree.getModel ()).nodeChanged ((DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ());
			}
		});
		instJPanel.add (okBtn);
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
	}

	/**
	 * Grid of 3 x 3: the clear and unbind buttons plus seven empty labels.
	 */
	private void createInstPanelForRecord (InstantiationTreeNode itn)
	{
		instJPanel.removeAll ();
		instJPanel.setLayout (new GridLayout (3, 3));
		JButton clearBtn = new JButton ("clear");
		clearBtn.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent e)
			{
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ();
				InstantiationTreeNode itn = (InstantiationTreeNode) selectedNode.getUserObject ();

				// depthFirstEnumeration also returns the selected node itself, so its own argument
				// is cleared along with every descendant's, and reload then redraws that subtree.
				for (Enumeration nodes = selectedNode.depthFirstEnumeration (); nodes.hasMoreElements ();)
				{
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement ();
					InstantiationTreeNode nodeInfo = (InstantiationTreeNode) node.getUserObject ();
					nodeInfo.setArg (null);
				}
				( (DefaultTreeModel) jTree.getModel () ).reload (selectedNode);
			}
		});
		instJPanel.add (clearBtn);
		// add a button to unbind variable
		JButton unbindBtn = new JButton ("unbind variable");
		unbindBtn.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent e)
			{
				// Unbinding drops the argument and the children, then regrows the subtree from the
				// field's type with null arguments; a non-record type stays a leaf.
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent ();
				InstantiationTreeNode itn = (InstantiationTreeNode) selectedNode.getUserObject ();
				itn.setArg (null);
				selectedNode.removeAllChildren ();
				if (itn.getType ().getType () instanceof Record)
					createTree (selectedNode, (Record) itn.getType ().getType ());
				( (DefaultTreeModel) jTree.getModel () ).reload (selectedNode);
			}
		});
		// Unbinding is offered only when the node's argument is a variable (the set button binds a
		// reference to it).
		if (itn.getArg () instanceof Variable || itn.getArg () instanceof RefArg)
		{
			unbindBtn.setEnabled (true);
		}
		else
		{
			unbindBtn.setEnabled (false);
		}
		instJPanel.add (unbindBtn);

		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
		instJPanel.add (new JLabel ());
	}

	/**
	 * Keeps variables whose type has exactly the same runtime class as t; for an Interval, IntType
	 * variables are accepted as well. This replaces listedVars, which getVisibleVariableByName
	 * searches, so typed names resolve only against the list built for the last selection.
	 */
	public void updateVarsList (fr.inria.oasis.vercors.simpleTypes.model.Type t)
	{
		// find variables of type
		Vector<Variable> vars = this.comp.getAllVariables ();

		listedVars = new Vector<Variable> ();

		for (int k = 0; k < vars.size (); k++)
		{
			Variable v = vars.get (k);
			if (v.getType ().getClass () == t.getClass ())
			{
				this.listedVars.add (v);
			}
			if (t instanceof Interval)
			{
				if (v.getType () instanceof IntType)
					this.listedVars.add (v);
			}
		}

		Vector<String> names = new Vector<String> ();

		for (Variable v : listedVars)
		{
			names.add (v.getName ());
		}

		// Only the names are shown. The set button resolves the selected name through
		// comp.getVariableByName.
		this.varsList.setListData (names);
	}

	public void updateInstList (fr.inria.oasis.vercors.simpleTypes.model.Type t)
	{
		// For each matching map, every instantiation with a non-null domain becomes a proposal
		// that carries that domain, its first context and the map's user class name.
		Vector<InstantiationMap> imaps = this.instMapper.findInstMapsForType (t);

		Vector<InstProposal> insts = new Vector<InstProposal> ();

		for (int k = 0; k < imaps.size (); k++)
		{
			InstantiationMap im = imaps.get (k);
			String userClass = im.getUserClassName ();
			LinkedList<Instantiation> instantiations = im.getInstantiations ();
			for (int q = 0; q < instantiations.size (); q++)
			{
				Instantiation inst = instantiations.get (q);
				Arg exp = inst.getInstantiationDomain ();
				if (exp != null)
				{
					// get(0) requires at least one context; an empty context list throws here.
					MapContext context = inst.getInstantiationContexts ().get (0);
					InstProposal proposal = new InstProposal (exp, context, userClass);
					insts.add (proposal);
				}
			}
		}
		this.instList.setListData (insts);
	}

	/**
	 * Dispatch is on the EMF classifier ID of the type's EClass. Unlisted IDs only print a message
	 * and leave the previous panel in place.
	 */
	private void createPanelForInst (fr.inria.oasis.vercors.simpleTypes.model.Type t, InstantiationTreeNode itn)
	{
		switch (t.eClass ().getClassifierID ())
		{
			// ARRAY, BASIC_TYPE, BOOL_TYPE and TYPE all get the TRUE/FALSE editor, while QUEUE and
			// RECORD both get the clear/unbind panel.
			case ModelPackage.ARRAY:
			case ModelPackage.BASIC_TYPE:
			case ModelPackage.BOOL_TYPE:
			case ModelPackage.TYPE:
				createInstPanelforBoolean (itn);
				break;
			case ModelPackage.INT_TYPE:
				createInstPanelforInteger (itn);
				break;
			case ModelPackage.INTERVAL:
				createInstPanelforInterval (itn);
				break;

			case ModelPackage.QUEUE:
				createInstPanelForRecord (itn);
				break;
			case ModelPackage.RECORD:
				createInstPanelForRecord (itn);
				break;
			default:
				System.out.println ("InstantiationGUI.createPanelForInst()\tsomething must be done");
		}
		// the panel is filled while the window shows: lay it out and paint it again
		instJPanel.revalidate ();
		instJPanel.repaint ();
	}

	public void valueChanged (TreeSelectionEvent e)
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent ();
		// The selection is null when it has been cleared, for example after a reload of the tree
		// model.
		if (node == null)
		{
			return;
		}
		Object selectedObject = node.getUserObject ();

		// Nodes built by getJTree and createTree always carry an InstantiationTreeNode; other user
		// objects get a synthesized, unnamed field of thisType.
		if (selectedObject instanceof InstantiationTreeNode)
		{
			InstantiationTreeNode itn = (InstantiationTreeNode) selectedObject;
			fr.inria.oasis.vercors.simpleTypes.model.Type t = itn.getType ().getType ();
			updateVarsList (t);
			updateInstList (t);

			createPanelForInst (t, itn);
		}
		else
		{
			fr.inria.oasis.vercors.simpleTypes.model.Type t = thisType;
			Field field= ModelFactory.eINSTANCE.createField ();
			field.setName ("");
			field.setType (this.thisType);
			InstantiationTreeNode itn = new InstantiationTreeNode (field, null);
			// This branch refreshes only the variables list; the proposals list keeps its earlier
			// content.
			updateVarsList (t);
			// create panel for instantiating the whole
			createPanelForInst (t, itn);
		}
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getJButton ()
	{
		// Public so that the code that opens the window can attach its own listener to Ok.
		if (jButton == null)
		{
			jButton = new JButton ();
			jButton.setBounds (new java.awt.Rectangle (402, 265, 72, 16));
			jButton.setText ("Ok");
			jButton.setActionCommand ("saveInstantiation");
		}
		return jButton;
	}

	/**
	 * Appends one field to rec for each direct child of node. Children that are leaves or hold a
	 * RefArg add a field with only its name. Inner nodes that hold a Variable add a field named
	 * after that variable with the node's type. Inner nodes that hold a Record recurse into a new
	 * sub-record, which becomes the field's type. Inner nodes that hold any other argument add
	 * nothing.
	 */
	private void fillUpRecord (Record rec, DefaultMutableTreeNode node)
	{
		for (int k = 0; k < node.getChildCount (); k++)
		{
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt (k);
			InstantiationTreeNode itn = (InstantiationTreeNode) childNode.getUserObject ();
			Field nodeField = itn.getType ();
			Arg t = itn.getArg ();
			// A missing argument is replaced by a fresh, empty Arg, so the instanceof tests below
			// never see null.
			if (t == null)
			{
				t = ModelFactory.eINSTANCE.createArg ();
			}
			if (childNode.isLeaf () || t instanceof RefArg)
			{
				if (t instanceof RefArg)
				{
					Field field= ModelFactory.eINSTANCE.createField ();
					field.setName (nodeField.getName ());
					rec.getFields ().add (field);
				}
				else
				{
					Field field= ModelFactory.eINSTANCE.createField ();
					field.setName (nodeField.getName ());
					rec.getFields ().add (field);
				}
			}
			else
			{
				if (t instanceof Variable)
				{
					RefArg variableRef = ModelFactory.eINSTANCE.createRefArg ();
					variableRef.setRef ((Variable) t);
					Field field= ModelFactory.eINSTANCE.createField ();
					field.setName (  ((Variable) t).getName ());
					field.setType (nodeField.getType ());
					rec.getFields ().add (field);

				}
				else if (t instanceof Record)
				{
					Record subRecord = ModelFactory.eINSTANCE.createRecord ();
					fillUpRecord (subRecord, childNode);
					Field field= ModelFactory.eINSTANCE.createField ();
					field.setName (nodeField.getName ());
					field.setType (subRecord);
					rec.getFields ().add (field);
				}
			}
		}
	}

	/**
	 * For a non-record type, the root's argument is returned as it is, possibly null. For a
	 * record, a Variable is wrapped in a new RefArg and an existing RefArg is returned unchanged.
	 */
	public Arg getInstantiationTerm ()
	{
		InstantiationTreeNode itn = (InstantiationTreeNode) this.top.getUserObject ();
		Arg t = itn.getArg ();
		if (!(this.thisType instanceof Record))
			return t;

		if (t != null && t instanceof Variable)
		{
			System.out.println ("var reference retuned:" + ( (Variable) t ).getName ());
			RefArg ref = ModelFactory.eINSTANCE.createRefArg ();
			ref.setRef ((Variable) t);
			return ref;
		}
		InstantiationTreeNode topNode = (InstantiationTreeNode) this.top.getUserObject ();
		Arg topTerm = topNode.getArg ();
		if (topTerm != null && topTerm instanceof RefArg)
		{
			System.out.println ("Variable returned" + ( (RefArg) topTerm ).getRef ().getName ());
			return topTerm;
		}

		// completely new record
		Record rec = ModelFactory.eINSTANCE.createRecord ();
		fillUpRecord (rec, this.top);
		return null;
	}

	/**
	 * This method initializes jScrollPane1
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1 ()
	{
		if (jScrollPane1 == null)
		{
			jScrollPane1 = new JScrollPane ();
			jScrollPane1.setBounds (new java.awt.Rectangle (19, 160, 144, 92));
			jScrollPane1.setViewportView (getVarsList ());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes varsList
	 * 
	 * @return javax.swing.JList
	 */
	private JList getVarsList ()
	{
		if (varsList == null)
		{
			// Holds variable names as strings, which the set button reads back with
			// getSelectedValue.
			varsList = new JList ();
		}
		return varsList;
	}

	/**
	 * This method initializes setVarBtn
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getSetVarBtn ()
	{
		if (setVarBtn == null)
		{
			setVarBtn = new JButton ();
			setVarBtn.setBounds (new java.awt.Rectangle (19, 265, 72, 16));
			setVarBtn.setText ("set");
			setVarBtn.addActionListener (new ActionListener () {
				public void actionPerformed (java.awt.event.ActionEvent e)
				{
					// The variable's type must equal the selected field's type. On a mismatch the
					// method prints a message and leaves the node unchanged.
					Variable var = comp.getVariableByName ((String) varsList.getSelectedValue ());
					if (var == null)
						return;
					DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
							.getLastSelectedPathComponent ();
					InstantiationTreeNode itn = (InstantiationTreeNode) selectedNode.getUserObject ();
					fr.inria.oasis.vercors.simpleTypes.model.Type fieldType = itn.getType ().getType ();
					if (!fieldType.equals (var.getType ()))
					{
						System.out.println ("Variable incompatible. Cannot set.");
						return;
					}

					// The node stores a reference to the variable, not the variable itself.
					RefArg variableRef = ModelFactory.eINSTANCE.createRefArg ();
					variableRef.setRef (var);
					itn.setArg (variableRef);
					// if there are other children, expand and enable
					if (fieldType instanceof Record)
					{
						// For a record type, the subtree is rebuilt through the reference. A
						// failure is printed, and the node keeps the reference.
						try
						{
							createTree (selectedNode, (Record) fieldType, variableRef);
						}
						catch (Exception e1)
						{
							e1.printStackTrace ();
						}
					}
					( (DefaultTreeModel) jTree.getModel () ).reload ((DefaultMutableTreeNode) jTree
							.getLastSelectedPathComponent ());
				}
			});
		}
		return setVarBtn;
	}

	/**
	 * Linear search of listedVars that returns the first variable with the given name. It returns
	 * null when no list has been built yet or nothing matches.
	 */
	private Variable getVisibleVariableByName (String name)
	{
		if (this.listedVars == null)
			return null;
		for (int k = 0; k < this.listedVars.size (); k++)
		{
			Variable v = this.listedVars.get (k);
			if (v.getName ().equals (name))
				return v;
		}
		return null;
	}

	/**
	 * Tries, in order: an integer literal, then a visible variable whose type is exactly INT_TYPE,
	 * then gives up; it returns null on every failure. Example: "12" becomes a NatLiteral of 12,
	 * and "n" becomes a RefArg to n when n is listed with an integer type.
	 */
	private Arg getIntTermFromExpression (String txtValue)
	{
		Arg t = null;
		try
		{
			try
			{
				NatLiteral literal = ModelFactory.eINSTANCE.createNatLiteral ();
				literal.setValue (new Integer (txtValue));
				return literal;
			}
			catch (Exception e)
			{
				// find a variable with this name
				Variable v = getVisibleVariableByName (txtValue);
				if (v != null)
				{
					// An Interval-typed variable is listed for interval fields, but its classifier
					// is not INT_TYPE, so it is refused here.
					if (v.getType ().eClass ().getClassifierID () != ModelPackage.INT_TYPE)
					{
						System.out.println ("variable " + v.getName () + " has wrong type. "
								+ v.getType ().getPresentationName () + " found. Integer requiered");
						return null;
					}
					t = ModelFactory.eINSTANCE.createRefArg();
					( (RefArg) t ).setRef (v);
					return t;
				}
				// try to find + / - symbols
				int firstPlus = txtValue.indexOf ("+");
				int firstMinus = txtValue.indexOf ("-");
				System.out.println ("plus:" + firstPlus + " minus: " + firstMinus);
				if (firstPlus == -1 && firstMinus == -1)
				{
					System.out.println ("Wrong expression.");
					return null;
				}
				return null;
			}
		}
		catch (Exception e)
		{
			// Null text reaches this catch: the parse fails, the name search finds nothing, and
			// then indexOf throws, so the result is null.
			return null;
		}
	}

	/**
	 * This method initializes jScrollPane2
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane2 ()
	{
		if (jScrollPane2 == null)
		{
			jScrollPane2 = new JScrollPane ();
			jScrollPane2.setBounds (new java.awt.Rectangle (209, 159, 150, 92));
			jScrollPane2.setViewportView (getInstList ());
		}
		return jScrollPane2;
	}

	/**
	 * This method initializes instList
	 * 
	 * @return javax.swing.JList
	 */
	private JList getInstList ()
	{
		if (instList == null)
		{
			// Holds InstProposal objects, set by updateInstList.
			instList = new JList ();
		}
		return instList;
	}

	/**
	 * This method initializes useInstButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getUseInstButton ()
	{
		if (useInstButton == null)
		{
			useInstButton = new JButton ();
			useInstButton.setBounds (new java.awt.Rectangle (213, 265, 72, 16));
			useInstButton.setText ("use");
			useInstButton.addActionListener (new ActionListener () {
				public void actionPerformed (java.awt.event.ActionEvent e)
				{
					// Nothing happens when no proposal is selected.
					InstProposal ip = (InstProposal) instList.getSelectedValue ();
					if (ip == null)
						return;
					// fill the selected node
					DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) jTree
							.getLastSelectedPathComponent ();
					InstantiationTreeNode itn = null;
					// check if valid
					try
					{
						// With no tree selection, selectedNode is null, and the exception lands in
						// this catch.
						itn = (InstantiationTreeNode) selectedNode.getUserObject ();
					}
					catch (Exception ex)
					{
						System.out.println ("No node was selected.");
						return;
					}
					fr.inria.oasis.vercors.simpleTypes.model.Type fieldType = itn.getType ().getType ();
					// The proposal's argument replaces the node's argument. For a record field, it
					// must be a Record or a RefArg, or createTree throws and the exception is
					// printed.
					itn.setArg (ip.getArg ());
					if (fieldType instanceof Record)
					{
						try
						{
							createTree ( (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent (),
									(Record) fieldType, ip.getArg ());
						}
						catch (Exception e2)
						{
							e2.printStackTrace ();
						}

					}
					( (DefaultTreeModel) jTree.getModel () ).reload ((DefaultMutableTreeNode) jTree
							.getLastSelectedPathComponent ());
					if (fieldType instanceof Record)
					{
						try
						{
							// createTree clears the node's children first, so running it again
							// here replaces them instead of duplicating them.
							createTree (selectedNode, (Record) fieldType, ip.getArg ());
						}
						catch (Exception e1)
						{
							e1.printStackTrace ();
						}
					}
				}
			});
		}
		return useInstButton;
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea ()
	{
		if (jTextArea == null)
		{
			// Read-only area with a background of (238, 238, 238). This class never writes text
			// into it.
			jTextArea = new JTextArea ();
			jTextArea.setBounds (new java.awt.Rectangle (29, 23, 328, 83));
			jTextArea.setEditable (false);
			jTextArea.setBackground (new java.awt.Color (238, 238, 238));
		}
		return jTextArea;
	}
}
