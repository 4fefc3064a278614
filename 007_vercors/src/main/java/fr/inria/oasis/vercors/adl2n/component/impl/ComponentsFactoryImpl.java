package fr.inria.oasis.vercors.adl2n.component.impl;

import fr.inria.oasis.vercors.adl2n.component.ADL2NArgType;
import fr.inria.oasis.vercors.adl2n.component.ADL2NBinding;
import fr.inria.oasis.vercors.adl2n.component.ADL2NComponent;
import fr.inria.oasis.vercors.adl2n.component.ADL2NInterface;
import fr.inria.oasis.vercors.adl2n.component.ADL2NMethod;
import fr.inria.oasis.vercors.adl2n.component.ADL2NRetType;
import fr.inria.oasis.vercors.adl2n.component.ComponentsFactory;
import fr.inria.oasis.vercors.simpleTypes.model.Exp;
import fr.inria.oasis.vercors.simpleTypes.model.ModelFactory;
import fr.inria.oasis.vercors.simpleTypes.model.SupType;
import fr.inria.oasis.vercors.simpleTypes.model.Type;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Vector;

/**
 * Builds the component model objects. Every overload creates a fresh object and calls only the
 * setters for the values it receives, so any field not passed keeps the new object's initial
 * value. Values are stored as given, null included, with no checks.
 */
public class ComponentsFactoryImpl implements ComponentsFactory {

	// Atributos (singleton)
	// ---------------------

	/**
	 * Único objeto instancia posible de {@link ComponentsFactoryImpl} 
	 */
	private static ComponentsFactoryImpl instance = null;

	// Métodos
	// -------

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType}
	 */
	@Override
	public ADL2NArgType createADL2NArgType() {
		// No setter is called, so the argument has only the initial values of a new
		// ADL2NArgTypeImpl.
		return new ADL2NArgTypeImpl();
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name) {
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre y marca
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, boolean mark) {
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setMark(mark);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre, marca y
	 * clase definida por el usuario
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, boolean mark, String userClass) {
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setMark(mark);
		arg.setUserDefinedClass(userClass);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre, marca, 
	 * clase definida por el usuario y expresión de instanciación
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, boolean mark, String userClass, Exp exp) {
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setMark(mark);
		arg.setUserDefinedClass(userClass);
		arg.setInstantiationExp(exp);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre y tipo
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, Type type) {
		// Argument overloads take a Type, while the return-type overloads take a SupType.
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setType(type);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre, marca y tipo
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, boolean mark, Type type) {
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setType(type);
		arg.setMark(mark);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre, marca, clase definida
	 * por el usuario y tipo
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, boolean mark, String userClass, Type type) {
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setType(type);
		arg.setMark(mark);
		arg.setUserDefinedClass(userClass);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NArgType} con determinado nombre, marca, clase definida
	 * por el usuario, tipo y expresión de instanciación
	 */
	@Override
	public ADL2NArgType createADL2NArgType(String name, boolean mark, String userClass, Exp exp, Type type) {
		// The expression comes before the type in the parameter list, the same shape as the
		// matching return-type overload.
		ADL2NArgTypeImpl arg = new ADL2NArgTypeImpl();
		arg.setName(name);
		arg.setType(type);
		arg.setMark(mark);
		arg.setUserDefinedClass(userClass);
		arg.setInstantiationExp(exp);
		return arg;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding}
	 */
	@Override
	public ADL2NBinding createADL2NBinding() {
		return new ADL2NBindingImpl();
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado nombre
	 */
	@Override
	public ADL2NBinding createADL2NBinding(String name) {
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setName(name);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinada visibilidad
	 */
	@Override
	public ADL2NBinding createADL2NBinding(boolean visible) {
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setVisible(visible);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado componente
	 */
	@Override
	public ADL2NBinding createADL2NBinding(ADL2NComponent component) {
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setComponent(component);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado nombre y visibilidad
	 */
	@Override
	public ADL2NBinding createADL2NBinding(String name, boolean visible) {
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setName(name);
		binding.setVisible(visible);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado nombre, visibilidad y componente
	 */
	@Override
	public ADL2NBinding createADL2NBinding(String name, boolean visible, ADL2NComponent component) {
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setName(name);
		binding.setVisible(visible);
		binding.setComponent(component);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado nombre, y dos interfaces
	 */
	@Override
	public ADL2NBinding createADL2NBinding(String name, ADL2NInterface client, ADL2NInterface server) {
		// Visibility is not set here; the binding keeps whatever a new ADL2NBindingImpl starts
		// with.
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setName(name);
		binding.setClientInterface(client);
		binding.setServerInterface(server);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado nombre, visibilidad y dos interfaces
	 */
	@Override
	public ADL2NBinding createADL2NBinding(String name, boolean visible, ADL2NInterface client, ADL2NInterface server) {
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setName(name);
		binding.setVisible(visible);
		binding.setClientInterface(client);
		binding.setServerInterface(server);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NBinding} con determinado nombre, visibilidad y dos interfaces.
	 * Añade los métodos contenidos en methods
	 */
	@Override
	public ADL2NBinding createADL2NBinding(String name, boolean visible, ADL2NInterface client, ADL2NInterface server,
			Vector<ADL2NMethod> methods) {
		// The methods vector is passed to setMethods as received; this method makes no copy.
		ADL2NBindingImpl binding = new ADL2NBindingImpl();
		binding.setName(name);
		binding.setVisible(visible);
		binding.setClientInterface(client);
		binding.setServerInterface(server);
		binding.setMethods(methods);
		return binding;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent}
	 */
	@Override
	public ADL2NComponent createADL2NComponent() {
		return new ADL2NComponentImpl();
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent} con una determinada definición
	 */
	@Override
	public ADL2NComponent createADL2NComponent(String definition) {
		ADL2NComponentImpl component = new ADL2NComponentImpl();
		component.setDefinition(definition);
		return component;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent} con determinadas interfaces
	 */
	@Override
	public ADL2NComponent createADL2NComponent(Vector<ADL2NInterface> interfaces) {
		ADL2NComponentImpl component = new ADL2NComponentImpl();
		// The interfaces vector is passed to setInterface as received; this method makes no copy.
		component.setInterface(interfaces);
		return component;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent} con nombre e interfaces
	 */
	@Override
	public ADL2NComponent createADL2NComponent(String name, Vector<ADL2NInterface> interfaces) {
		ADL2NComponentImpl component = new ADL2NComponentImpl();
		component.setName(name);
		component.setInterface(interfaces);
		return component;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent} con nombre, interfaces y super componentes
	 */
	@Override
	public ADL2NComponent createADL2NComponent(String name, Vector<ADL2NInterface> interfaces,
			ADL2NComponent superComponent) {
		ADL2NComponentImpl component = new ADL2NComponentImpl();
		component.setName(name);
		component.setInterface(interfaces);
		component.setSuperComponent(superComponent);
		return component;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent} con nombre, interfaces y subcomponentes
	 */
	@Override
	public ADL2NComponent createADL2NComponent(String name, Vector<ADL2NInterface> interfaces,
			Vector<ADL2NComponent> subComponents) {
		ADL2NComponentImpl component = new ADL2NComponentImpl();
		component.setName(name);
		component.setInterface(interfaces);
		component.setSubComponent(subComponents);
		return component;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NComponent} con nombre, interfaces, super componentes
	 * y subcomponentes 
	 */
	@Override
	public ADL2NComponent createADL2NComponent(String name, Vector<ADL2NInterface> interfaces,
			ADL2NComponent superComponent, Vector<ADL2NComponent> subComponents) {
		// Super component and subcomponents are both set on the new component; this method does
		// not modify either of them.
		ADL2NComponentImpl component = new ADL2NComponentImpl();
		component.setName(name);
		component.setInterface(interfaces);
		component.setSuperComponent(superComponent);
		component.setSubComponent(subComponents);
		return component;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface}
	 */
	@Override
	public ADL2NInterface createADL2NInterface() {
		return new ADL2NInterfaceImpl();
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name) {
		// Typed as the ADL2NInterface interface, so only setters it declares are used here; the
		// other interface overloads work on ADL2NInterfaceImpl directly.
		ADL2NInterface _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre y rol
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, boolean role) {
		// Only name and role are set; signature, component and methods are left as a new
		// ADL2NInterfaceImpl has them.
		ADL2NInterface _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setRole(role);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre y signatura
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, String signature) {
		ADL2NInterfaceImpl _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setSignature(signature);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre, signatura y rol
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, String signature, boolean role) {
		ADL2NInterfaceImpl _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setSignature(signature);
		_interface.setRole(role);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre y componente
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, ADL2NComponent component) {
		ADL2NInterfaceImpl _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setComponent(component);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre, componente y métodos
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, ADL2NComponent component, Vector<ADL2NMethod> methods) {
		ADL2NInterfaceImpl _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setComponent(component);
		_interface.setMethods(methods);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre, componente y signatura
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, String signature, ADL2NComponent component) {
		ADL2NInterfaceImpl _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setComponent(component);
		_interface.setSignature(signature);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NInterface} con determinado nombre, componente, signatura y métodos
	 */
	@Override
	public ADL2NInterface createADL2NInterface(String name, String signature, ADL2NComponent component,
			Vector<ADL2NMethod> methods) {
		ADL2NInterfaceImpl _interface = new ADL2NInterfaceImpl();
		_interface.setName(name);
		_interface.setSignature(signature);
		_interface.setComponent(component);
		_interface.setMethods(methods);
		return _interface;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NMethod}
	 */
	@Override
	public ADL2NMethod createADL2NMethod() {
		return new ADL2NMethodImpl();
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NMethod} con determinado nombre
	 */
	@Override
	public ADL2NMethod createADL2NMethod(String name) {
		ADL2NMethodImpl method = new ADL2NMethodImpl();
		method.setName(name);
		return method;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NMethod} a partir de un método de java
	 */
	@Override
	public ADL2NMethod createADL2NMethod(Method method) {
		// Translates a reflected Java method into an ADL2NMethod: one argument per parameter, in
		// declaration order, plus a return type and the method name. Classes other than arrays are
		// compared with equals, so only the exact class matches; for example an ArrayList parameter
		// is not List and becomes a record.
		ADL2NMethodImpl _method = new ADL2NMethodImpl();
		// creo el vector de argumentos
		Vector<ADL2NArgType> args = new Vector<ADL2NArgType>();
		// getParameterTypes returns an empty array for a method with no parameters, which leaves
		// an empty argument vector rather than null.
		for(Class<?> argType : method.getParameterTypes()){
			// Every parameter yields exactly one argument: any class not matched below, String
			// included, becomes a record.
			ADL2NArgType arg = null;
			// Only the boxed Integer class matches here; a primitive int parameter has class int
			// and falls through to the record case.
			if(argType.equals(Integer.class)){
				// Arguments get an empty name; only their type comes from the parameter. They are
				// built through ComponentsFactory.instance rather than this object.
				arg = ComponentsFactory.instance.createADL2NArgType("", ModelFactory.eINSTANCE.createIntType());
			}
			else if(argType.equals(Boolean.class)){
				arg = ComponentsFactory.instance.createADL2NArgType("", ModelFactory.eINSTANCE.createBoolType());
			}
			else if(argType.isArray()){
				arg = ComponentsFactory.instance.createADL2NArgType("", ModelFactory.eINSTANCE.createArray());
			}
			else if(argType.equals(List.class)){
				arg = ComponentsFactory.instance.createADL2NArgType("", ModelFactory.eINSTANCE.createQueue());
			}
			else
				arg = ComponentsFactory.instance.createADL2NArgType("", ModelFactory.eINSTANCE.createRecord());
			args.add(arg);
		}
		_method.setArgs(args);
		// creo el retorno
		Class retType = method.getReturnType();
		// The return checks mirror the argument checks with two more cases: String maps to a
		// record explicitly, and void maps to a void type. void is recognised by its class name,
		// which for void.class is "void".
		ADL2NRetType ret = null;
		// As with the arguments, a primitive int or boolean return type falls through to the
		// record case, since only the boxed classes match.
		if(retType.equals(Integer.class))
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createIntType());
		else if(retType.equals(Boolean.class))
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createBoolType());
		else if(retType.equals(String.class))
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createRecord());
		else if(retType.isArray())
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createArray());
		else if(retType.equals(List.class))
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createQueue());
		else if(retType.getName().equals("void"))
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createVoidType());
		else
			ret = ComponentsFactory.instance.createADL2NRetType("", ModelFactory.eINSTANCE.createRecord());
		// The method name is set last and comes from the reflected method; the arguments and the
		// return type carry empty names.
		_method.setReturnType(ret);
		// agrego el nombre
		_method.setName(method.getName());
		return _method;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NMethod} con determinado nombre y visibilidad
	 */
	@Override
	public ADL2NMethod createADL2NMethod(String name, boolean visible) {
		ADL2NMethodImpl method = new ADL2NMethodImpl();
		method.setName(name);
		method.setVisible(visible);
		return method;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType}
	 */
	@Override
	public ADL2NRetType createADL2NRetType() {
		// The new return type has null name, type, class and expression and a false mark until
		// they are set.
		return new ADL2NRetTypeImpl();
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name) {
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre y marca
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, boolean mark) {
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setMark(mark);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre, marca y clase definida
	 * por el usuario
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, boolean mark, String userClass) {
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setMark(mark);
		ret.setUserDefinedClass(userClass);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre, marca, clase definida
	 * por el usuario y expresión de instanciación
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, boolean mark, String userClass, Exp exp) {
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setMark(mark);
		ret.setUserDefinedClass(userClass);
		ret.setInstantiationExp(exp);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre y tipo
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, SupType supType) {
		// Only name and type are set; the mark stays false and the class and expression stay null.
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setType(supType);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre, tipo y marca
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, boolean mark, SupType supType) {
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setType(supType);
		ret.setMark(mark);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre, tipo, marca y clase
	 * definida por el usuario
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, boolean mark, String userClass, SupType supType) {
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setType(supType);
		ret.setMark(mark);
		ret.setUserDefinedClass(userClass);
		return ret;
	}

	/**
	 * Crea un objeto de tipo {@link ADL2NRetType} con determinado nombre, tipo, marca, clase
	 * definida por el usuario y expresión de instanciación
	 */
	@Override
	public ADL2NRetType createADL2NRetType(String name, boolean mark, String userClass, Exp exp, SupType supType) {
		// The expression precedes the type in the parameters, although the setters run with the
		// type first; the order of the setters has no effect, as each writes its own field.
		ADL2NRetTypeImpl ret = new ADL2NRetTypeImpl();
		ret.setName(name);
		ret.setType(supType);
		ret.setMark(mark);
		ret.setUserDefinedClass(userClass);
		ret.setInstantiationExp(exp);
		return ret;
	}

	/**
	 * Devuelve un objeto de tipo {@link ComponentsFactory}
	 */
	public static ComponentsFactory getInstance(){
		// Created on the first call; every later call through this method returns that same
		// object.
		if (instance == null)
			instance = new ComponentsFactoryImpl();
		return instance;
	}
}
