package fr.inria.oasis.vercors.simpleTypes.model.util;

import fr.inria.oasis.vercors.simpleTypes.model.Arg;
import fr.inria.oasis.vercors.simpleTypes.model.Array;
import fr.inria.oasis.vercors.simpleTypes.model.ArrayElem;
import fr.inria.oasis.vercors.simpleTypes.model.BasicType;
import fr.inria.oasis.vercors.simpleTypes.model.BinExp;
import fr.inria.oasis.vercors.simpleTypes.model.BoolLiteral;
import fr.inria.oasis.vercors.simpleTypes.model.BoolType;
import fr.inria.oasis.vercors.simpleTypes.model.CondExp;
import fr.inria.oasis.vercors.simpleTypes.model.Constr;
import fr.inria.oasis.vercors.simpleTypes.model.ConstrExp;
import fr.inria.oasis.vercors.simpleTypes.model.Exp;
import fr.inria.oasis.vercors.simpleTypes.model.Field;
import fr.inria.oasis.vercors.simpleTypes.model.IntType;
import fr.inria.oasis.vercors.simpleTypes.model.Interval;
import fr.inria.oasis.vercors.simpleTypes.model.LabeledType;
import fr.inria.oasis.vercors.simpleTypes.model.Literal;
import fr.inria.oasis.vercors.simpleTypes.model.LocalVariable;
import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;
import fr.inria.oasis.vercors.simpleTypes.model.NatLiteral;
import fr.inria.oasis.vercors.simpleTypes.model.NatType;
import fr.inria.oasis.vercors.simpleTypes.model.Queue;
import fr.inria.oasis.vercors.simpleTypes.model.Record;
import fr.inria.oasis.vercors.simpleTypes.model.RecordElem;
import fr.inria.oasis.vercors.simpleTypes.model.RefArg;
import fr.inria.oasis.vercors.simpleTypes.model.SupType;
import fr.inria.oasis.vercors.simpleTypes.model.Type;
import fr.inria.oasis.vercors.simpleTypes.model.UnExp;
import fr.inria.oasis.vercors.simpleTypes.model.Variable;
import fr.inria.oasis.vercors.simpleTypes.model.VoidType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage
 * @generated
 */
public class ModelAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected static ModelPackage modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated
   */
  public ModelAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = ModelPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc --> This implementation returns <code>true</code> if the
   * object is either the model's package or is an instance object of the model.
   * <!-- end-user-doc -->
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) { return true; }
    if (object instanceof EObject) return ((EObject) object).eClass().getEPackage() == modelPackage;
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ModelSwitch<Adapter> modelSwitch = new ModelSwitch<Adapter>() {
    @Override
    public Adapter caseArg(Arg object) {
      return createArgAdapter();
    }

    @Override
    public Adapter caseArray(Array object) {
      return createArrayAdapter();
    }

    @Override
    public Adapter caseArrayElem(ArrayElem object) {
      return createArrayElemAdapter();
    }

    @Override
    public Adapter caseBasicType(BasicType object) {
      return createBasicTypeAdapter();
    }

    @Override
    public Adapter caseBinExp(BinExp object) {
      return createBinExpAdapter();
    }

    @Override
    public Adapter caseBoolLiteral(BoolLiteral object) {
      return createBoolLiteralAdapter();
    }

    @Override
    public Adapter caseBoolType(BoolType object) {
      return createBoolTypeAdapter();
    }

    @Override
    public Adapter caseCondExp(CondExp object) {
      return createCondExpAdapter();
    }

    @Override
    public Adapter caseConstr(Constr object) {
      return createConstrAdapter();
    }

    @Override
    public Adapter caseConstrExp(ConstrExp object) {
      return createConstrExpAdapter();
    }

    @Override
    public Adapter caseExp(Exp object) {
      return createExpAdapter();
    }

    @Override
    public Adapter caseField(Field object) {
      return createFieldAdapter();
    }

    @Override
    public Adapter caseIntType(IntType object) {
      return createIntTypeAdapter();
    }

    @Override
    public Adapter caseInterval(Interval object) {
      return createIntervalAdapter();
    }

    @Override
    public Adapter caseLabeledType(LabeledType object) {
      return createLabeledTypeAdapter();
    }

    @Override
    public Adapter caseLiteral(Literal object) {
      return createLiteralAdapter();
    }

    @Override
    public Adapter caseQueue(Queue object) {
      return createQueueAdapter();
    }

    @Override
    public Adapter caseRecord(Record object) {
      return createRecordAdapter();
    }

    @Override
    public Adapter caseRecordElem(RecordElem object) {
      return createRecordElemAdapter();
    }

    @Override
    public Adapter caseRefArg(RefArg object) {
      return createRefArgAdapter();
    }

    @Override
    public Adapter caseType(Type object) {
      return createTypeAdapter();
    }

    @Override
    public Adapter caseUnExp(UnExp object) {
      return createUnExpAdapter();
    }

    @Override
    public Adapter caseVariable(Variable object) {
      return createVariableAdapter();
    }

    @Override
    public Adapter caseVoidType(VoidType object) {
      return createVoidTypeAdapter();
    }

    @Override
    public Adapter caseSupType(SupType object) {
      return createSupTypeAdapter();
    }

    @Override
    public Adapter caseLocalVariable(LocalVariable object) {
      return createLocalVariableAdapter();
    }

    @Override
    public Adapter caseNatType(NatType object) {
      return createNatTypeAdapter();
    }

    @Override
    public Adapter caseNatLiteral(NatLiteral object) {
      return createNatLiteralAdapter();
    }

    @Override
    public Adapter defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    return modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class ' {@link Arg
   * <em><b>Arg</b></em>}'. <!-- begin-user-doc --> This default implementation
   * returns null so that we can easily ignore cases; it's useful to ignore a
   * case when inheritance will catch all the cases anyway. <!-- end-user-doc
   * -->
   * @return the new adapter.
   * @see Arg
   * @generated
   */
  public Adapter createArgAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Array
   * <em><b>Array</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Array
   * @generated
   */
  public Adapter createArrayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link ArrayElem
   * <em><b>Array Elem</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see ArrayElem
   * @generated
   */
  public Adapter createArrayElemAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link BasicType
   * <em><b>Basic Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see BasicType
   * @generated
   */
  public Adapter createBasicTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link BinExp
   * <em><b>Bin Exp</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see BinExp
   * @generated
   */
  public Adapter createBinExpAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link BoolLiteral
   * <em><b>Bool Literal</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see BoolLiteral
   * @generated
   */
  public Adapter createBoolLiteralAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link BoolType
   * <em><b>Bool Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see BoolType
   * @generated
   */
  public Adapter createBoolTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link CondExp
   * <em><b>Cond Exp</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see CondExp
   * @generated
   */
  public Adapter createCondExpAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Constr
   * <em><b>Constr</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Constr
   * @generated
   */
  public Adapter createConstrAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link ConstrExp
   * <em><b>Constr Exp</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see ConstrExp
   * @generated
   */
  public Adapter createConstrExpAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Exp <em><b>Exp</b></em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see Exp
   * @generated
   */
  public Adapter createExpAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Field <em><b>Field</b></em>}
   * '. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see Field
   * @generated
   */
  public Adapter createFieldAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link IntType
   * <em><b>Int Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see IntType
   * @generated
   */
  public Adapter createIntTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link NatLiteral
   * <em><b>Nat Literal</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see NatLiteral
   * @generated
   */
  public Adapter createNatLiteralAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link NatType
   * <em><b>Nat Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see NatType
   * @generated
   */
  public Adapter createNatTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Interval
   * <em><b>Interval</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Interval
   * @generated
   */
  public Adapter createIntervalAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link LabeledType
   * <em><b>Labeled Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see LabeledType
   * @generated
   */
  public Adapter createLabeledTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Literal
   * <em><b>Literal</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Literal
   * @generated
   */
  public Adapter createLiteralAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Queue
   * <em><b>Queue</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Queue
   * @generated
   */
  public Adapter createQueueAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Record
   * <em><b>Record</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Record
   * @generated
   */
  public Adapter createRecordAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link RecordElem
   * <em><b>Record Elem</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see RecordElem
   * @generated
   */
  public Adapter createRecordElemAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link RefArg
   * <em><b>Ref Arg</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see RefArg
   * @generated
   */
  public Adapter createRefArgAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Type <em><b>Type</b></em>}'
   * . <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see Type
   * @generated
   */
  public Adapter createTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link UnExp
   * <em><b>Un Exp</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see UnExp
   * @generated
   */
  public Adapter createUnExpAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link Variable
   * <em><b>Variable</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see Variable
   * @generated
   */
  public Adapter createVariableAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link VoidType
   * <em><b>Void Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see VoidType
   * @generated
   */
  public Adapter createVoidTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link SupType
   * <em><b>Sup Type</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see SupType
   * @generated
   */
  public Adapter createSupTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class ' {@link LocalVariable
   * <em><b>Local Variable</b></em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * @return the new adapter.
   * @see LocalVariable
   * @generated
   */
  public Adapter createLocalVariableAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case. <!-- begin-user-doc --> This
   * default implementation returns null. <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} // ModelAdapterFactory
