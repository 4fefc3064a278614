/*
 * Runs the program's main window on a thread of its own and drives it end to end from the test
 * thread. start launches BehaviourGUI, waits for its SWT Display and first visible shell, then
 * reaches the program's object through the enclosing-instance field of a menu listener, so tests
 * can read its private fields by reflection. SWT work goes through ui, which runs on the program's
 * thread with syncExec and rethrows any failure on the test thread. Swing dialogs are found among
 * the AWT windows and clicked with invokeAndWait. Native file dialogs are filled by Robot
 * keystrokes once a capture of the shell's centre changes. stop disposes every window and joins
 * the thread.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.gui.swt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.inria.oasis.vercors.adl2n.behaviour.gui.AboutDialog;
import fr.inria.oasis.vercors.adl2n.behaviour.gui.InstantiationGUI;
import fr.inria.oasis.vercors.adl2n.behaviour.gui.TypeMappingGUI;
import fr.inria.oasis.vercors.adl2n.behaviour.gui.VariableDialog;
import fr.inria.oasis.vercors.adl2n.behaviour.gui.VariablesGUI;
import fr.inria.oasis.vercors.adl2n.component.ADL2NArgType;
import fr.inria.oasis.vercors.adl2n.component.ADL2NComponent;
import fr.inria.oasis.vercors.adl2n.component.ADL2NRetType;
import fr.inria.oasis.vercors.adl2n.type.InstantiationMapper;
import fr.inria.oasis.vercors.adl2n.type.MapContext;
import fr.inria.oasis.vercors.simpleTypes.model.BoolType;
import fr.inria.oasis.vercors.simpleTypes.model.Interval;
import fr.inria.oasis.vercors.simpleTypes.model.LocalVariable;
import fr.inria.oasis.vercors.simpleTypes.model.NatLiteral;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.TypedListener;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the program as its user does, under a display (xvfb-run): menus and widgets through SWT
 * events, the Swing dialogs through their buttons, the file dialogs by typing a path.
 */
public class BehaviourGUITest {

	static {
		// the Robot reads the screen through X alone: GTK belongs to SWT's thread
		System.setProperty("awt.robot.gtk", "false");
	}

	/**
	 * Each test gets fresh folders, deleted after it, so files opened or saved by one test never
	 * meet those of another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The program's own thread: the Display is created on it and its event loop runs there, so SWT
	 * widgets may be touched only from it.
	 */
	private Thread thread;

	/**
	 * Found through the thread; the test reaches the program's thread through its syncExec and
	 * asyncExec.
	 */
	private Display display;

	/**
	 * The program's main shell, the first of the display's shells once it is visible.
	 */
	private Shell shell;

	/**
	 * Taken by reflection in start; field reads the program's private state from it.
	 */
	private BehaviourGUI gui;

	@Before
	public void start() throws Exception {
		// Without DISPLAY the assumption fails, so the test is skipped rather than failed.
		Assume.assumeTrue("needs a display", System.getenv("DISPLAY") != null);
		// surefire's class path ends with an empty entry, which a started program's has not
		System.setProperty("java.class.path", System.getProperty("java.class.path").replaceAll(File.pathSeparator + "+$", ""));
		// The constructor runs on this thread, so the Display it creates belongs to it; stop waits
		// for this thread to end once the shell is disposed.
		thread = new Thread(() -> new BehaviourGUI(new String[0]));
		// A daemon, so a thread left blocked, for instance in a file dialog, does not keep the JVM
		// alive after the tests.
		thread.setDaemon(true);
		thread.start();
		// findDisplay returns null until the program's thread has created its Display, so this
		// polls for it.
		waitFor(() -> Display.findDisplay(thread) != null);
		display = Display.findDisplay(thread);
		// the display is usable once the program's window is up
		waitFor(() -> {
			try {
				// getShells is read on the program's thread; a shell counts only once it is
				// visible.
				return ui(() -> display.getShells().length > 0 && display.getShells()[0].isVisible());
			} catch (RuntimeException notYet) {
				// Any runtime failure of the check counts as not ready yet, and the condition is
				// polled again.
				return false;
			}
		});
		shell = ui(() -> display.getShells()[0]);
		// the program's object, as its menu listeners hold it
		gui = ui(() -> {
			// The Selection listener of File > Open is wrapped in a TypedListener; its event
			// listener is an inner-class instance whose synthetic this$0 field holds the enclosing
			// BehaviourGUI.
			Object listener = ((TypedListener) menu("&File", "&Open").getListeners(SWT.Selection)[0]).getEventListener();
			java.lang.reflect.Field outer = listener.getClass().getDeclaredField("this$0");
			outer.setAccessible(true);
			return (BehaviourGUI) outer.get(listener);
		});
	}

	@After
	public void stop() throws Exception {
		// When start was skipped by the assumption before a display was found, there is nothing to
		// close.
		if (display == null)
			return;
		// Each AWT window, including dialogs a test left open, is disposed on the Swing event
		// thread before the shell goes.
		for (Window w : Window.getWindows())
			SwingUtilities.invokeAndWait(w::dispose);
		// asyncExec rather than syncExec, because the program's thread may still be blocked.
		display.asyncExec(() -> shell.dispose());
		// Waits at most 10 s for the event loop to end.
		thread.join(10000);
		if (thread.isAlive()) {
			// a file dialog left open holds the program's thread: close it, then the window goes
			key(new Robot(), KeyEvent.VK_ESCAPE);
			thread.join(10000);
		}
	}

	@Test(timeout = 60000)
	public void opensTheChosenFileAndDescribesTheSelectedComponent() throws Exception {
		openExample();
		assertEquals("Root", ui(() -> tree().getItem(0).getText()));
		// The example's root holds two children, in this order.
		assertEquals(Arrays.asList("system", "logger"), ui(() -> texts(tree().getItem(0).getItems())));
		assertTrue(description().startsWith("Component : Root\n"));

		select("system");
		assertTrue(description().startsWith("Component : system\nDefinition : fr.inria.oasis.vercors.adl2n.example.System"));
	}

	@Test(timeout = 60000)
	public void opensAFileWhoseFolderNameHasBrackets() throws Exception {
		openExample("adl (2)");
		assertEquals("Root", ui(() -> tree().getItem(0).getText()));
		assertTrue(description().startsWith("Component : Root\n"));
	}

	@Test(timeout = 60000)
	public void controllersChosenBeforeAnyFileApplyToTheFileOpenedNext() throws Exception {
		// Chosen while no file is open yet.
		choose("Controlle&r", "&Synchronous controllers");
		// After Synchronous is chosen, its counterpart No controllers becomes available.
		assertTrue(ui(() -> menu("Controlle&r", "&No controllers").isEnabled()));
		openExample();
		// The choice was kept through the open and applies to the new file.
		assertTrue((Boolean) field("controllers"));
	}

	@Test(timeout = 60000)
	public void generatingFc2FillsBothTabs() throws Exception {
		openExample();
		choose("F&C2 Param.", "&Generate FC2 parameterized (pFC2)");
		// The text fields are read directly: this test shares the program's package.
		String param = ui(() -> gui.fc2ParamText.getText());
		String inst = ui(() -> gui.instantiationText.getText());
		// The generated text is the failure message, so a failure shows what was produced.
		assertTrue(param, param.startsWith("version") && param.contains("struct \"Root\"") && param.contains("\"Root.go.put\""));
		assertTrue(inst, inst.startsWith("version") && !inst.equals(param));
		assertEquals("Generated FC2 successfully", ui(() -> ((org.eclipse.swt.widgets.Label) field("statusBar")).getText()));
		// Generation switches the tab folder to its second tab.
		assertEquals(1, (int) ui(() -> ((TabFolder) field("tabbedPane")).getSelectionIndex()));
	}

	@Test(timeout = 90000)
	public void aConfigurationSavedToAChosenFolderLoadsBack() throws Exception {
		openExample();
		// Kept to compare by identity: a load replaces the root object.
		ADL2NComponent saved = field("rootComponent");
		File dir = folder.newFolder("configs");
		File cfg = new File(dir, "mine.cfg");

		// The name is typed without extension, and the test then waits for mine.cfg, so the save
		// is expected to add ".cfg".
		fileDialog("&File", "&Save configuration", new File(dir, "mine").getPath());
		waitFor(cfg::isFile);
		fileDialog("&File", "&Load configuration", cfg.getPath());
		// The root's identity changes only once loading is done.
		waitFor(() -> field("rootComponent") != saved);

		ADL2NComponent loaded = field("rootComponent");
		assertEquals("Root", loaded.getName());
		assertEquals(2, loaded.getSubComponents().size());
		assertEquals("Root", ui(() -> tree().getItem(0).getText()));
		assertTrue(description().startsWith("Component : Root\n"));
	}

	@Test(timeout = 90000)
	public void anFc2FileThatCannotBeCreatedLeavesNoInstantiationFile() throws Exception {
		openExample();
		File dir = folder.newFolder("out");
		// a name that cannot be created: a link into a missing folder
		Files.createSymbolicLink(new File(dir, "net.fc2").toPath(), new File(dir, "missing/net.fc2").toPath());
		fileDialog("F&C2 Param.", "&Save FC2 parameterized", new File(dir, "net").getPath());
		// the error box
		Robot robot = new Robot();
		// The wait lets the error box appear; Enter then dismisses it.
		robot.delay(2500);
		key(robot, KeyEvent.VK_ENTER);
		robot.delay(1500);
		// No instantiation file is written, and the program's thread and window both survive the
		// error.
		assertFalse(new File(dir, "netInst.fc2").exists());
		assertTrue(thread.isAlive());
		assertTrue(ui(() -> shell.isVisible()));
	}

	@Test(timeout = 60000)
	public void aTypeMappingMadeInTypeMappingGUIIsStored() throws Exception {
		TypeMappingGUI mapping = mapToANewInterval();
		SwingUtilities.invokeAndWait(() -> button(mapping, "Ok").doClick());
		ADL2NComponent root = field("rootComponent");
		ADL2NArgType arg = root.getInterfaces().get(0).getMethods().get(0).getArgs().get(0);
		// The mark is set after Ok, possibly later on the SWT thread, so it is polled through ui.
		waitFor(() -> ui(() -> arg.isMarked()));
		assertTrue(arg.getType() instanceof Interval);
		InstantiationMapper mapper = field("instantiationMapper");
		// The mapper returns the very Interval the argument holds, for the context Root, go, put
		// and the argument's name.
		assertSame(arg.getType(), mapper.getType("IntType", new MapContext("Root", "go", "put", arg.getName())));
		// propagated to the bound interface
		ADL2NArgType bound = root.getInterfaces().get(0).getBindings().get(0).getMethods().get(0).getArgs().get(0);
		assertTrue(bound.isMarked() && bound.getType() == arg.getType());
	}

	@Test(timeout = 60000)
	public void aReturnTypeMappingIsStoredAndShown() throws Exception {
		openExample();
		// The "bool" button ticks the return type of the interface's second method.
		click("bool");
		TypeMappingGUI mapping = window(TypeMappingGUI.class);
		SwingUtilities.invokeAndWait(() -> {
			// Set and Ok run in one task on the Swing thread, Set first.
			button(mapping, "Set").doClick();
			button(mapping, "Ok").doClick();
		});
		ADL2NComponent root = field("rootComponent");
		ADL2NRetType ret = root.getInterfaces().get(0).getMethods().get(1).getReturnType();
		waitFor(() -> ui(() -> ret.isMarked()));
		assertTrue(ret.getType() instanceof BoolType);
		// the description shows it ticked
		waitFor(() -> ui(() -> checkBox("bool").getSelection()));
	}

	@Test(timeout = 60000)
	public void variableDialogAcceptsAnIntervalAndRefusesABadPattern() throws Exception {
		openExample();
		select("system");
		// Ticking Multiple on the selected system opens the VariableDialog.
		click("Multiple");
		VariableDialog dialog = window(VariableDialog.class);
		List<JTextField> fields = components(dialog, JTextField.class);
		assertEquals("system", fields.get(0).getText());
		// The dialog proposes the component's name and a default interval.
		assertEquals("Interval(min=0, max=2)", fields.get(1).getText());

		// Without the space after the comma the pattern is refused.
		SwingUtilities.invokeAndWait(() -> fields.get(1).setText("Interval(min=0,max=2)"));
		// invokeLater rather than invokeAndWait: the error dialog is modal and would block the
		// Swing thread until closed.
		SwingUtilities.invokeLater(() -> button(dialog, "Add").doClick());
		JDialog error = waitForWindow(JDialog.class, "Error");
		SwingUtilities.invokeAndWait(error::dispose);
		// After the error the dialog stays open for another try.
		assertTrue(dialog.isVisible());

		SwingUtilities.invokeAndWait(() -> {
			fields.get(1).setText("Interval(min=0, max=2)");
			button(dialog, "Add").doClick();
		});
		ADL2NComponent system = field("selectedComponent");
		// The variable is added on another thread, so its list is polled.
		waitFor(() -> system.getVariablesMultiple().size() == 1);
		Interval interval = (Interval) system.getVariablesMultiple().get(0).getType();
		assertEquals(0, interval.getMinimun());
		assertEquals(2, interval.getMaximun());
		assertTrue(system.isMultiple());
		// The description is the failure message, so a failure shows what was shown.
		assertTrue(description(), description().contains("system = Interval(min=0, max=2)"));
	}

	@Test(timeout = 60000)
	public void aVariableInstantiatedWithAnIntegerKeepsIt() throws Exception {
		openExample();
		click("Edit &variables");
		VariablesGUI variables = window(VariablesGUI.class);
		SwingUtilities.invokeAndWait(() -> {
			// Declares a variable named count of type IntType and selects it to instantiate.
			components(variables, JTextField.class).get(0).setText("count");
			combo(variables, "IntType").setSelectedItem("IntType");
			button(variables, "Add this variable").doClick();
			components(variables, JList.class).get(0).setSelectedIndex(0);
			button(variables, "Instantiate variable").doClick();
		});
		InstantiationGUI instantiation = window(InstantiationGUI.class);
		SwingUtilities.invokeAndWait(() -> {
			components(instantiation, JTree.class).get(0).setSelectionRow(0);
			// The first tree row is selected, then 3 is typed and set before Ok.
			components(instantiation, JTextField.class).get(0).setText("3");
			button(instantiation, "set").doClick();
			button(instantiation, "Ok").doClick();
		});
		ADL2NComponent root = field("rootComponent");
		LocalVariable count = (LocalVariable) root.getVariableByName("count");
		// The integer is stored as a NatLiteral initializer of the variable.
		assertEquals(3, ((NatLiteral) count.getInitializer()).getValue());
	}

	@Test(timeout = 60000)
	public void anIntervalInstantiationIsSetInTheNodeAndStored() throws Exception {
		TypeMappingGUI mapping = mapToANewInterval();
		SwingUtilities.invokeAndWait(() -> button(mapping, "Instantiate").doClick());
		InstantiationGUI instantiation = window(InstantiationGUI.class);
		SwingUtilities.invokeAndWait(() -> {
			JTree tree = components(instantiation, JTree.class).get(0);
			tree.setSelectionRow(0);
			components(instantiation, JTextField.class).get(0).setText("0");
			components(instantiation, JTextField.class).get(1).setText("3");
			button(instantiation, "set").doClick();
			// Set writes the interval into the node's label, e.g. bounds 0 and 3 give " =
			// in(0,3)".
			assertTrue(tree.getPathForRow(0).getLastPathComponent().toString().endsWith(" = in(0,3)"));
			// selected again, the panel reads the bounds back from the node
			tree.clearSelection();
			tree.setSelectionRow(0);
			assertEquals("0", components(instantiation, JTextField.class).get(0).getText());
			assertEquals("3", components(instantiation, JTextField.class).get(1).getText());
			button(instantiation, "Ok").doClick();
			button(mapping, "Ok").doClick();
		});
		ADL2NComponent root = field("rootComponent");
		ADL2NArgType arg = root.getInterfaces().get(0).getMethods().get(0).getArgs().get(0);
		InstantiationMapper mapper = field("instantiationMapper");
		MapContext context = new MapContext("Root", "go", "put", arg.getName());
		// The term is stored after Ok, possibly later on the SWT thread, so it is polled through
		// ui.
		waitFor(() -> ui(() -> mapper.getInstantiationTermInContext("IntType", context) != null));
		assertEquals("in(0,3)", mapper.getInstantiationTermInContext("IntType", context).toString());
	}

	@Test(timeout = 60000)
	public void aboutOpensAndCloses() throws Exception {
		// Fired asynchronously, so the test thread does not wait on the SWT thread while the
		// dialog is shown.
		display.asyncExec(() -> notify(menu("&About", "&About ADL2N")));
		AboutDialog about = window(AboutDialog.class);
		SwingUtilities.invokeAndWait(() -> button(about, "Close").doClick());
		assertFalse(about.isVisible());
		// the program answers again
		assertTrue(ui(() -> shell.isVisible()));
	}

	// -- the program's widgets and fields

	/** Opens the example's root, copied to a folder of its own: only Open puts it on the class path. */
	private void openExample() throws Exception {
		openExample("adl");
	}

	/**
	 * The folder name lets a test open the example from a folder whose name has spaces or
	 * brackets.
	 */
	private void openExample(String folderName) throws Exception {
		// newFolder throws if the folder already exists, so a test can open the example only once
		// per folder name.
		File root = new File(folder.newFolder(folderName), "Root.fractal");
		Files.copy(getClass().getResourceAsStream("/fr/inria/oasis/vercors/adl2n/example/Root.fractal"), root.toPath());
		fileDialog("&File", "&Open", root.getPath());
		// Opened once the tree holds its single root and the description has text.
		waitFor(() -> ui(() -> tree().getItemCount() == 1 && description().length() > 0));
	}

	/** Opens the example; "put(Integer)" of the root's "go": ticks its argument and sets its IntType to a new Interval. */
	private TypeMappingGUI mapToANewInterval() throws Exception {
		openExample();
		// "int" ticks the argument of put.
		click("int");
		TypeMappingGUI mapping = window(TypeMappingGUI.class);
		SwingUtilities.invokeAndWait(() -> {
			// The combo holding IntType is set to Interval, and Set applies it.
			combo(mapping, "IntType").setSelectedItem("Interval");
			button(mapping, "Set").doClick();
		});
		return mapping;
	}

	private Tree tree() throws Exception {
		return field("tree");
	}

	private String description() throws Exception {
		// The description tab is item 0: a ScrolledComposite whose content holds StyledText
		// pieces, joined in depth-first order.
		return ui(() -> {
			Composite content = (Composite) ((ScrolledComposite) ((TabFolder) field("tabbedPane")).getItem(0).getControl())
					.getContent();
			StringBuilder text = new StringBuilder();
			for (StyledText styled : controls(content, StyledText.class))
				text.append(styled.getText());
			return text.toString();
		});
	}

	@SuppressWarnings("unchecked")
	private <T> T field(String name) throws Exception {
		// getDeclaredField finds only fields declared in BehaviourGUI itself; the unchecked cast
		// means a wrong T fails at the caller with a ClassCastException.
		java.lang.reflect.Field field = BehaviourGUI.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(gui);
	}

	/**
	 * Texts keep their mnemonic ampersands, e.g. "&File"; the first match wins. Must run on the
	 * SWT thread.
	 */
	private MenuItem menu(String header, String item) {
		for (MenuItem h : shell.getMenuBar().getItems())
			if (h.getText().equals(header))
				for (MenuItem i : h.getMenu().getItems())
					if (i.getText().equals(item))
						return i;
		throw new AssertionError("no menu item " + item);
	}

	private void choose(String header, String item) throws Exception {
		// ui waits for the listener to finish, so an item that opens a modal dialog would block
		// here; fileDialog and aboutOpensAndCloses fire asynchronously instead.
		ui(() -> notify(menu(header, item)));
	}

	private void select(String component) throws Exception {
		ui(() -> {
			Event event = new Event();
			// The last matching child wins; without a match event.item stays null.
			for (TreeItem item : tree().getItem(0).getItems())
				if (item.getText().equals(component))
					event.item = item;
			tree().notifyListeners(SWT.Selection, event);
			return null;
		});
	}

	/** Clicks (ticks) the description's button showing text; its dialog may block the SWT thread. */
	private void click(String text) throws Exception {
		// Found synchronously, then ticked and notified asynchronously, so a blocking dialog does
		// not hold the test thread.
		Button check = ui(() -> checkBox(text));
		display.asyncExec(() -> {
			// Ticked before the event, so the listener reads the new state.
			check.setSelection(true);
			notify(check);
		});
	}

	/** The description's button showing text. */
	private Button checkBox(String text) throws Exception {
		// Must be called on the SWT thread; texts are trimmed before comparing.
		Composite content = (Composite) ((ScrolledComposite) ((TabFolder) field("tabbedPane")).getItem(0).getControl())
				.getContent();
		for (Button button : controls(content, Button.class))
			if (button.getText().trim().equals(text))
				return button;
		throw new AssertionError("no button " + text);
	}

	private static Object notify(org.eclipse.swt.widgets.Widget widget) {
		// Returns null so it fits a Callable given to ui.
		widget.notifyListeners(SWT.Selection, new Event());
		return null;
	}

	/**
	 * Depth-first: the control itself comes before its children.
	 */
	private static <T> List<T> controls(Control control, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(control))
			found.add(type.cast(control));
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				found.addAll(controls(child, type));
		return found;
	}

	private static List<String> texts(TreeItem[] items) {
		List<String> texts = new ArrayList<String>();
		for (TreeItem item : items)
			texts.add(item.getText());
		return texts;
	}

	// -- Swing dialogs

	public static <T> List<T> components(Component component, Class<T> type) {
		// The same search over AWT containers, the component itself first.
		List<T> found = new ArrayList<T>();
		if (type.isInstance(component))
			found.add(type.cast(component));
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
				found.addAll(components(child, type));
		return found;
	}

	public static AbstractButton button(Container window, String text) {
		// Any AbstractButton counts, not only JButton; text comes first in equals, so a button
		// with no text is passed over.
		for (AbstractButton button : components(window, AbstractButton.class))
			if (text.equals(button.getText()))
				return button;
		throw new AssertionError("no button " + text);
	}

	public static JComboBox<?> combo(Container window, String item) {
		// The combo is found by one of its items, such as "IntType", and the first such combo
		// wins.
		for (JComboBox<?> combo : components(window, JComboBox.class))
			for (int i = 0; i < combo.getItemCount(); i++)
				if (item.equals(combo.getItemAt(i)))
					return combo;
		throw new AssertionError("no combo box with " + item);
	}

	public static <T extends Window> T window(Class<T> type) throws Exception {
		return waitForWindow(type, null);
	}

	private static <T extends Window> T waitForWindow(Class<T> type, String title) throws Exception {
		AtomicReference<T> found = new AtomicReference<T>();
		// Scans every AWT window every 50 ms and keeps the last showing match; with a title the
		// window is cast to JDialog, so a title works only for dialogs.
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing()
						&& (title == null || title.equals(((JDialog) w).getTitle())))
					found.set(type.cast(w));
			return found.get() != null;
		});
		return found.get();
	}

	// -- native file dialogs, through the keyboard

	/** Chooses the menu item, waits for its file dialog and types the path into it. */
	private void fileDialog(String header, String item, String path) throws Exception {
		Robot robot = new Robot();
		Rectangle centre = ui(() -> {
			org.eclipse.swt.graphics.Rectangle b = shell.getBounds();
			// An 80 by 80 square on the shell's centre, in screen coordinates, e.g. a shell at
			// (0,0) of 800 by 600 gives (360,260).
			return new Rectangle(b.x + b.width / 2 - 40, b.y + b.height / 2 - 40, 80, 80);
		});
		// Captured before the menu fires, so a changed capture shows the dialog has been drawn
		// over the centre.
		BufferedImage before = robot.createScreenCapture(centre);
		display.asyncExec(() -> notify(menu(header, item)));
		waitFor(() -> !same(before, robot.createScreenCapture(centre)));
		// Extra time for the dialog to take the keyboard focus.
		robot.delay(1500);
		// "/" opens the location field (or replaces the proposed name); the rest is pasted whole,
		// so that the dialog's completion can't take part of it
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(path.substring(1)), null);
		key(robot, KeyEvent.VK_SLASH);
		robot.delay(600);
		// Control is held down around V to paste.
		robot.keyPress(KeyEvent.VK_CONTROL);
		key(robot, KeyEvent.VK_V);
		robot.keyRelease(KeyEvent.VK_CONTROL);
		robot.delay(1000);
		// Enter confirms the path.
		key(robot, KeyEvent.VK_ENTER);
	}

	private static void key(Robot robot, int code) {
		robot.keyPress(code);
		robot.keyRelease(code);
	}

	private static boolean same(BufferedImage a, BufferedImage b) {
		// Compared pixel by pixel; both captures come from the same rectangle, so they have the
		// same size.
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					return false;
		return true;
	}

	// -- threads

	private <T> T ui(Callable<T> task) throws Exception {
		// a failure is the caller's: thrown in the program's thread it would end its event loop
		return onThread(display::syncExec, task);
	}

	/** Runs a task on a UI thread and waits for it: SWT's syncExec or Swing's invokeAndWait. */
	public interface UiThread {
		/**
		 * Returns once the task has run on the UI thread.
		 */
		void runAndWait(Runnable task) throws Exception;
	}

	/** Runs task on thread; its failure is the caller's. */
	public static <T> T onThread(UiThread thread, Callable<T> task) throws Exception {
		// Result and failure cross from the UI thread to the caller in AtomicReferences.
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
		thread.runAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Throwable e) {
				failure.set(e);
			}
		});
		// Exceptions and Errors, AssertionError included, are rethrown as they are on the calling
		// thread.
		if (failure.get() instanceof Exception)
			throw (Exception) failure.get();
		if (failure.get() != null)
			throw (Error) failure.get();
		// Null when the task returned null.
		return result.get();
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// A 20 s deadline, polled every 50 ms; an exception from the condition ends the wait at
		// once.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(50);
		}
	}
}
