/*
 * Builds the example Root component through ADL2NLauncher and checks model behaviour: variable
 * lookup through ancestors, reply methods added by asynchronous generation and removed by
 * synchronous, array types from reflected signatures, binding equality, and type cleaning. methods
 * renders each method's name with "<" added when it is not a request, so one list compares names
 * and directions at once.
 */
package fr.inria.oasis.vercors.adl2n.component.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.inria.oasis.vercors.adl2n.ADL2NLauncher;
import fr.inria.oasis.vercors.adl2n.behaviour.decompiler.TranslatorSyncControllers;
import fr.inria.oasis.vercors.adl2n.component.ADL2NArgType;
import fr.inria.oasis.vercors.adl2n.component.ADL2NBinding;
import fr.inria.oasis.vercors.adl2n.component.ADL2NComponent;
import fr.inria.oasis.vercors.adl2n.component.ADL2NInterface;
import fr.inria.oasis.vercors.adl2n.component.ADL2NMethod;
import fr.inria.oasis.vercors.adl2n.component.ComponentsFactory;
import fr.inria.oasis.vercors.pNet.ParamAction;
import fr.inria.oasis.vercors.simpleTypes.model.Array;
import fr.inria.oasis.vercors.simpleTypes.model.BoolType;
import fr.inria.oasis.vercors.simpleTypes.model.ModelFactory;
import fr.inria.oasis.vercors.simpleTypes.model.Variable;

import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ADL2NComponentImplTest {

	private static ADL2NComponent example() throws Exception {
		ADL2NComponent root = ADL2NLauncher.createComponent("fr.inria.oasis.vercors.adl2n.example.Root", true);
		// Named Root, so qualified names start with "Root".
		root.setName("Root");
		return root;
	}

	private static Variable variable(String name) {
		Variable variable = ModelFactory.eINSTANCE.createVariable();
		variable.setName(name);
		return variable;
	}

	private static List<String> methods(ADL2NInterface itf) {
		Vector<String> names = new Vector<String>();
		for (ADL2NMethod met : itf.getMethods())
			names.add(met.getName() + (met.isRequest() ? "" : "<"));
		return names;
	}

	@Test
	public void variablesFallBackOnTheAncestors() throws Exception {
		ADL2NComponent root = example();
		ADL2NComponent back = root.searchForComponent("back");
		assertEquals("Root.system.back", back.getQualifiedName());
		assertNull(root.searchForComponent("nothing"));

		Variable n = variable("n");
		Variable own = variable("m");
		root.addVariable(n);
		back.addVariable(own);
		// back has no n of its own, so the lookup falls back on the root's; the root never sees
		// back's m.
		assertSame(n, back.getVariableByName("n"));
		assertNull(root.getVariableByName("m"));
		// Own variables come before the ancestors'.
		assertEquals(List.of(own, n), back.getAllVariables());
		back.removeVariable("m");
		assertTrue(back.getVariables().isEmpty());

		ADL2NArgType c = ComponentsFactory.instance.createADL2NArgType("c", true);
		ADL2NArgType s = ComponentsFactory.instance.createADL2NArgType("s", true);
		root.searchForComponent("system").addVariableMultiple(s);
		back.addVariableMultiple(c);
		assertEquals(List.of(c), back.getVariablesMultiple());
		// getVariablesMultiple holds only back's own; the All form adds system's after them.
		assertEquals(List.of(c, s), back.getAllVariablesMultiple());
	}

	@Test
	public void asynchronousRequestsGetReplyMessages() throws Exception {
		ADL2NComponent root = example();
		ADL2NComponent front = root.searchForComponent("front");
		root.generationAsynchronous();
		// Called twice, and the interface still holds one R_ready, so generating again adds no
		// duplicate reply.
		root.generationAsynchronous();
		ADL2NInterface out = front.getInterfaces().get(1);
		// Only ready has a result; the reply carries it back.
		assertEquals(List.of("put", "ready", "R_ready<"), methods(out));
		assertTrue(out.getMethods().get(2).getArgs().get(0).getType() instanceof BoolType);
		ADL2NBinding bind = root.searchForComponent("system").getBindings().get(1);
		// The binding shares the interface's method vector itself.
		assertSame(out.getMethods(), bind.getMethods());
		bind.setMethods(new Vector<ADL2NMethod>());
		// reFactory gives a binding with replaced methods the interface's vector again.
		root.reFactory();
		assertSame(out.getMethods(), bind.getMethods());

		// A reply goes from the server to the client.
		TranslatorSyncControllers translator = new TranslatorSyncControllers(root);
		translator.translate();
		// On the client interface out the reply is received; on the server interface in it is
		// emitted.
		assertEquals(ParamAction.Type.RECEIVE, translator.getActions().get("Root.system.front.out.R_ready").getActionType());
		assertEquals(ParamAction.Type.EMIT, translator.getActions().get("Root.system.front.in.R_ready").getActionType());
		assertEquals(ParamAction.Type.EMIT, translator.getActions().get("Root.system.front.out.ready").getActionType());

		// Synchronous generation removes the reply again.
		root.generationSynchronous();
		assertEquals(List.of("put", "ready"), methods(out));
	}

	/** A signature with arrays, as a reflected interface method gives it. */
	interface Store {
		String[] get(Integer[] keys);
	}

	@Test
	public void reflectedArraysBecomeArrayTypes() throws Exception {
		// Both the Integer[] argument and the String[] result map to the model's Array.
		ADL2NMethod met = ComponentsFactory.instance.createADL2NMethod(Store.class.getMethod("get", Integer[].class));
		assertTrue(met.getArgs().get(0).getType() instanceof Array);
		assertTrue(met.getReturnType().getType() instanceof Array);
	}

	@Test
	public void bindingsWithoutAComponentCompareByTheirEnds() throws Exception {
		ADL2NComponent root = example();
		ADL2NInterface client = root.searchForComponent("front").getInterfaces().get(1);
		ADL2NInterface server = root.searchForComponent("back").getInterfaces().get(0);
		ADL2NBinding binding = ComponentsFactory.instance.createADL2NBinding("b", client, server);
		// Without a component, bindings equal when name and ends match; swapped ends make them
		// differ.
		assertEquals(ComponentsFactory.instance.createADL2NBinding("b", client, server), binding);
		assertFalse(ComponentsFactory.instance.createADL2NBinding("b", server, client).equals(binding));
	}

	@Test
	public void cleaningKeepsTheTypesOfMarkedValuesOnly() throws Exception {
		ADL2NComponent root = example();
		Vector<ADL2NMethod> methods = root.getInterfaces().get(0).getMethods();
		ADL2NArgType marked = methods.get(0).getArgs().get(0);
		marked.setMark(true);
		marked.setUserDefinedClass("java.lang.Integer");
		methods.get(1).getReturnType().setUserDefinedClass("java.lang.Boolean");
		methods.get(1).getReturnType().setInstantiationExp(ModelFactory.eINSTANCE.createBoolLiteral());
		// The marked argument keeps its class; the unmarked return type loses its class and its
		// instantiation.
		root.cleanComponentsTypes();
		assertEquals("java.lang.Integer", marked.getUserDefinedClass());
		assertNull(methods.get(1).getReturnType().getUserDefinedClass());
		assertNull(methods.get(1).getReturnType().getInstantiationExp());
	}
}
