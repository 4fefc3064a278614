package fr.inria.oasis.vercors.simpleTypes.model;

import fr.inria.oasis.vercors.simpleTypes.model.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * A representation of the model <b>Factory</b>.
 */
public interface ModelFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
	 */
  ModelFactory eINSTANCE = ModelFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Arg</em>'.
	 */
  Arg createArg();

  /**
   * Returns a new object of class '<em>Array</em>'.
	 */
  Array createArray();

  /**
   * Returns a new object of class '<em>Array Elem</em>'.
	 */
  ArrayElem createArrayElem();

  /**
   * Returns a new object of class '<em>Basic Type</em>'.
	 */
  BasicType createBasicType();

  /**
   * Returns a new object of class '<em>Bin Exp</em>'.
	 */
  BinExp createBinExp();

  /**
   * Returns a new object of class '<em>Bool Literal</em>'.
	 */
  BoolLiteral createBoolLiteral();

  /**
   * Returns a new object of class '<em>Bool Type</em>'.
	 */
  BoolType createBoolType();

  /**
   * Returns a new object of class '<em>Cond Exp</em>'.
	 */
  CondExp createCondExp();

  /**
   * Returns a new object of class '<em>Constr</em>'.
	 */
  Constr createConstr();

  /**
   * Returns a new object of class '<em>Constr Exp</em>'.
	 */
  ConstrExp createConstrExp();

  /**
   * Returns a new object of class '<em>Exp</em>'.
	 */
  Exp createExp();

  /**
   * Returns a new object of class '<em>Field</em>'.
	 */
  Field createField();

  /**
   * Returns a new object of class '<em>Int Type</em>'.
	 */
  IntType createIntType();

  /**
   * Returns a new object of class '<em>Nat Literal</em>'.
	 */
  NatLiteral createNatLiteral();

  /**
   * Returns a new object of class '<em>Nat Type</em>'.
	 */
  NatType createNatType();

  /**
   * Returns a new object of class '<em>Interval</em>'.
	 */
  Interval createInterval();

  /**
   * Returns a new object of class '<em>Labeled Type</em>'.
	 */
  LabeledType createLabeledType();

  /**
   * Returns a new object of class '<em>Literal</em>'.
	 */
  Literal createLiteral();

  /**
   * Returns a new object of class '<em>Queue</em>'.
	 */
  Queue createQueue();

  /**
   * Returns a new object of class '<em>Record</em>'.
	 */
  Record createRecord();

  /**
   * Returns a new object of class '<em>Record Elem</em>'.
	 */
  RecordElem createRecordElem();

  /**
   * Returns a new object of class '<em>Ref Arg</em>'.
	 */
  RefArg createRefArg();

  /**
   * Returns a new object of class '<em>Type</em>'.
	 */
  Type createType();

  /**
   * Returns a new object of class '<em>Un Exp</em>'.
	 */
  UnExp createUnExp();

  /**
   * Returns a new object of class '<em>Variable</em>'.
	 */
  Variable createVariable();

  /**
   * Returns a new object of class '<em>Void Type</em>'.
	 */
  VoidType createVoidType();

	/**
	 * Returns a new object of class 'Sup Type'. Its class id in ModelPackage is SUP_TYPE, which is
	 * 24. It has no model features of its own, since SUP_TYPE_FEATURE_COUNT is 0. Like the other
	 * create methods, it is reached through eINSTANCE, which ModelFactoryImpl.init() supplies when
	 * this interface is first initialised.
	 */
	SupType createSupType();

  /**
   * Returns a new object of class '<em>Local Variable</em>'.
	 */
  LocalVariable createLocalVariable();

  /**
   * Returns the package supported by this factory.
	 */
  ModelPackage getModelPackage();

} // ModelFactory
