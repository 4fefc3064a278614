package fr.inria.oasis.vercors.simpleTypes.model;

import fr.inria.oasis.vercors.simpleTypes.model.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * A representation of the model <b>Package</b>.
 */
public interface ModelPackage extends EPackage
{
  /**
   * The package name.
	 */
  String eNAME = "model";

  /**
   * The package namespace URI.
	 */
  String eNS_URI = "http:///fr/inria/oasis/vercors/simpleTypes/model.ecore";

  /**
   * The package namespace name.
	 */
  String eNS_PREFIX = "fr.inria.oasis.vercors.simpleTypes.model";

  /**
   * The singleton instance of the package.
	 */
  ModelPackage eINSTANCE = ModelPackageImpl.init();

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ArgImpl <em>Arg</em>}' class.
	 */
  int ARG = 0;

  /**
   * The number of structural features of the '<em>Arg</em>' class.
	 */
  int ARG_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.SupTypeImpl <em>Sup Type</em>}' class.
	 */
  int SUP_TYPE = 24;

  /**
   * The number of structural features of the '<em>Sup Type</em>' class.
	 */
  int SUP_TYPE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.TypeImpl <em>Type</em>}' class.
	 */
  int TYPE = 20;

  /**
   * The number of structural features of the '<em>Type</em>' class.
	 */
  int TYPE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ArrayImpl <em>Array</em>}' class.
	 */
  int ARRAY = 1;

  /**
   * The feature id for the '<em><b>Size</b></em>' attribute.
	 */
  int ARRAY__SIZE = 0;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int ARRAY__TYPE = 1;

  /**
   * The number of structural features of the '<em>Array</em>' class.
	 */
  int ARRAY_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ExpImpl <em>Exp</em>}' class.
	 */
  int EXP = 10;

  /**
   * The number of structural features of the '<em>Exp</em>' class.
	 */
  int EXP_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ArrayElemImpl <em>Array Elem</em>}' class.
	 */
  int ARRAY_ELEM = 2;

  /**
   * The feature id for the '<em><b>Array</b></em>' reference.
	 */
  int ARRAY_ELEM__ARRAY = 0;

  /**
   * The feature id for the '<em><b>Index</b></em>' reference.
	 */
  int ARRAY_ELEM__INDEX = 1;

  /**
   * The number of structural features of the '<em>Array Elem</em>' class.
	 */
  int ARRAY_ELEM_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BasicTypeImpl <em>Basic Type</em>}' class.
	 */
  int BASIC_TYPE = 3;

  /**
   * The number of structural features of the '<em>Basic Type</em>' class.
	 */
  int BASIC_TYPE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BinExpImpl <em>Bin Exp</em>}' class.
	 */
  int BIN_EXP = 4;

  /**
   * The feature id for the '<em><b>Rexp</b></em>' reference.
	 */
  int BIN_EXP__REXP = 0;

  /**
   * The feature id for the '<em><b>Lexp</b></em>' reference.
	 */
  int BIN_EXP__LEXP = 1;

  /**
   * The feature id for the '<em><b>Bin Op</b></em>' attribute.
	 */
  int BIN_EXP__BIN_OP = 2;

  /**
   * The number of structural features of the '<em>Bin Exp</em>' class.
	 */
  int BIN_EXP_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.LiteralImpl <em>Literal</em>}' class.
	 */
  int LITERAL = 15;

  /**
   * The number of structural features of the '<em>Literal</em>' class.
	 */
  int LITERAL_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BoolLiteralImpl <em>Bool Literal</em>}' class.
	 */
  int BOOL_LITERAL = 5;

  /**
   * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
  int BOOL_LITERAL__VALUE = 0;

  /**
   * The number of structural features of the '<em>Bool Literal</em>' class.
	 */
  int BOOL_LITERAL_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BoolTypeImpl <em>Bool Type</em>}' class.
	 */
  int BOOL_TYPE = 6;

  /**
   * The number of structural features of the '<em>Bool Type</em>' class.
	 */
  int BOOL_TYPE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.CondExpImpl <em>Cond Exp</em>}' class.
	 */
  int COND_EXP = 7;

  /**
   * The feature id for the '<em><b>Cond</b></em>' reference.
	 */
  int COND_EXP__COND = 0;

  /**
   * The feature id for the '<em><b>Iff</b></em>' reference.
	 */
  int COND_EXP__IFF = 1;

  /**
   * The feature id for the '<em><b>Ift</b></em>' reference.
	 */
  int COND_EXP__IFT = 2;

  /**
   * The number of structural features of the '<em>Cond Exp</em>' class.
	 */
  int COND_EXP_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.LabeledTypeImpl <em>Labeled Type</em>}' class.
	 */
  int LABELED_TYPE = 14;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
  int LABELED_TYPE__NAME = 0;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int LABELED_TYPE__TYPE = 1;

  /**
   * The number of structural features of the '<em>Labeled Type</em>' class.
	 */
  int LABELED_TYPE_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ConstrImpl <em>Constr</em>}' class.
	 */
  int CONSTR = 8;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
  int CONSTR__NAME = LABELED_TYPE__NAME;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int CONSTR__TYPE = LABELED_TYPE__TYPE;

  /**
   * The number of structural features of the '<em>Constr</em>' class.
	 */
  int CONSTR_FEATURE_COUNT = LABELED_TYPE_FEATURE_COUNT + 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ConstrExpImpl <em>Constr Exp</em>}' class.
	 */
  int CONSTR_EXP = 9;

  /**
   * The feature id for the '<em><b>Arg</b></em>' reference.
	 */
  int CONSTR_EXP__ARG = 0;

  /**
   * The feature id for the '<em><b>Contr</b></em>' reference.
	 */
  int CONSTR_EXP__CONTR = 1;

  /**
   * The number of structural features of the '<em>Constr Exp</em>' class.
	 */
  int CONSTR_EXP_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.FieldImpl <em>Field</em>}' class.
	 */
  int FIELD = 11;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
  int FIELD__NAME = LABELED_TYPE__NAME;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int FIELD__TYPE = LABELED_TYPE__TYPE;

  /**
   * The number of structural features of the '<em>Field</em>' class.
	 */
  int FIELD_FEATURE_COUNT = LABELED_TYPE_FEATURE_COUNT + 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.IntTypeImpl <em>Int Type</em>}' class.
	 */
  int INT_TYPE = 12;

  /**
   * The number of structural features of the '<em>Int Type</em>' class.
	 */
  int INT_TYPE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.NatLiteralImpl <em>Nat Literal</em>}' class.
	 */
  int NAT_LITERAL = 27;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.NatTypeImpl <em>Nat Type</em>}' class.
	 */
  int NAT_TYPE = 26;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.IntervalImpl <em>Interval</em>}' class.
	 */
  int INTERVAL = 13;

  /**
   * The feature id for the '<em><b>Minimun</b></em>' attribute.
	 */
  int INTERVAL__MINIMUN = 0;

  /**
   * The feature id for the '<em><b>Maximun</b></em>' attribute.
	 */
  int INTERVAL__MAXIMUN = 1;

  /**
   * The number of structural features of the '<em>Interval</em>' class.
	 */
  int INTERVAL_FEATURE_COUNT = 2;

	/**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.QueueImpl <em>Queue</em>}' class.
	 */
  int QUEUE = 16;

  /**
   * The feature id for the '<em><b>Size</b></em>' attribute.
	 */
  int QUEUE__SIZE = 0;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int QUEUE__TYPE = 1;

  /**
   * The number of structural features of the '<em>Queue</em>' class.
	 */
  int QUEUE_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.RecordImpl <em>Record</em>}' class.
	 */
  int RECORD = 17;

  /**
   * The feature id for the '<em><b>Fields</b></em>' containment reference list.
	 */
  int RECORD__FIELDS = 0;

  /**
   * The number of structural features of the '<em>Record</em>' class.
	 */
  int RECORD_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.RecordElemImpl <em>Record Elem</em>}' class.
	 */
  int RECORD_ELEM = 18;

  /**
   * The feature id for the '<em><b>Record</b></em>' reference.
	 */
  int RECORD_ELEM__RECORD = 0;

  /**
   * The feature id for the '<em><b>Field</b></em>' reference.
	 */
  int RECORD_ELEM__FIELD = 1;

  /**
   * The number of structural features of the '<em>Record Elem</em>' class.
	 */
  int RECORD_ELEM_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.RefArgImpl <em>Ref Arg</em>}' class.
	 */
  int REF_ARG = 19;

  /**
   * The feature id for the '<em><b>Ref</b></em>' reference.
	 */
  int REF_ARG__REF = 0;

  /**
   * The number of structural features of the '<em>Ref Arg</em>' class.
	 */
  int REF_ARG_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.UnExpImpl <em>Un Exp</em>}' class.
	 */
  int UN_EXP = 21;

  /**
   * The feature id for the '<em><b>Exp</b></em>' reference.
	 */
  int UN_EXP__EXP = 0;

  /**
   * The feature id for the '<em><b>Un Op</b></em>' attribute.
	 */
  int UN_EXP__UN_OP = 1;

  /**
   * The number of structural features of the '<em>Un Exp</em>' class.
	 */
  int UN_EXP_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.VariableImpl <em>Variable</em>}' class.
	 */
  int VARIABLE = 22;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
  int VARIABLE__NAME = 0;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int VARIABLE__TYPE = 1;

  /**
   * The number of structural features of the '<em>Variable</em>' class.
	 */
  int VARIABLE_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.VoidTypeImpl <em>Void Type</em>}' class.
	 */
  int VOID_TYPE = 23;

  /**
   * The number of structural features of the '<em>Void Type</em>' class.
	 */
  int VOID_TYPE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.LocalVariableImpl <em>Local Variable</em>}' class.
	 */
  int LOCAL_VARIABLE = 25;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
  int LOCAL_VARIABLE__NAME = VARIABLE__NAME;

  /**
   * The feature id for the '<em><b>Type</b></em>' reference.
	 */
  int LOCAL_VARIABLE__TYPE = VARIABLE__TYPE;

  /**
   * The feature id for the '<em><b>Initializer</b></em>' reference.
	 */
  int LOCAL_VARIABLE__INITIALIZER = VARIABLE_FEATURE_COUNT + 0;

  /**
   * The number of structural features of the '<em>Local Variable</em>' class.
	 */
  int LOCAL_VARIABLE_FEATURE_COUNT = VARIABLE_FEATURE_COUNT + 1;

  /**
   * The number of structural features of the '<em>Nat Type</em>' class.
	 */
  int NAT_TYPE_FEATURE_COUNT = TYPE_FEATURE_COUNT + 0;

  /**
   * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
  int NAT_LITERAL__VALUE = LITERAL_FEATURE_COUNT + 0;

  /**
   * The number of structural features of the '<em>Nat Literal</em>' class.
	 */
  int NAT_LITERAL_FEATURE_COUNT = LITERAL_FEATURE_COUNT + 1;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.BinOp <em>Bin Op</em>}' enum.
	 */
  int BIN_OP = 28;

  /**
   * The meta object id for the '{@link fr.inria.oasis.vercors.simpleTypes.model.UnOp <em>Un Op</em>}' enum.
	 */
  int UN_OP = 29;

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Arg <em>Arg</em>}'.
	 */
  EClass getArg();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Array <em>Array</em>}'.
	 */
  EClass getArray();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.Array#getSize <em>Size</em>}'.
	 */
  EAttribute getArray_Size();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.Array#getType <em>Type</em>}'.
	 */
  EReference getArray_Type();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.ArrayElem <em>Array Elem</em>}'.
	 */
  EClass getArrayElem();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.ArrayElem#getArray <em>Array</em>}'.
	 */
  EReference getArrayElem_Array();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.ArrayElem#getIndex <em>Index</em>}'.
	 */
  EReference getArrayElem_Index();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.BasicType <em>Basic Type</em>}'.
	 */
  EClass getBasicType();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp <em>Bin Exp</em>}'.
	 */
  EClass getBinExp();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp#getR_exp <em>Rexp</em>}'.
	 */
  EReference getBinExp_R_exp();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp#getL_exp <em>Lexp</em>}'.
	 */
  EReference getBinExp_L_exp();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp#getBinOp <em>Bin Op</em>}'.
	 */
  EAttribute getBinExp_BinOp();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.BoolLiteral <em>Bool Literal</em>}'.
	 */
  EClass getBoolLiteral();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.BoolLiteral#isValue <em>Value</em>}'.
	 */
  EAttribute getBoolLiteral_Value();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.BoolType <em>Bool Type</em>}'.
	 */
  EClass getBoolType();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp <em>Cond Exp</em>}'.
	 */
  EClass getCondExp();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp#getCond <em>Cond</em>}'.
	 */
  EReference getCondExp_Cond();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp#getIff <em>Iff</em>}'.
	 */
  EReference getCondExp_Iff();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp#getIft <em>Ift</em>}'.
	 */
  EReference getCondExp_Ift();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Constr <em>Constr</em>}'.
	 */
  EClass getConstr();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.ConstrExp <em>Constr Exp</em>}'.
	 */
  EClass getConstrExp();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.ConstrExp#getArg <em>Arg</em>}'.
	 */
  EReference getConstrExp_Arg();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.ConstrExp#getContr <em>Contr</em>}'.
	 */
  EReference getConstrExp_Contr();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Exp <em>Exp</em>}'.
	 */
  EClass getExp();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Field <em>Field</em>}'.
	 */
  EClass getField();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.IntType <em>Int Type</em>}'.
	 */
  EClass getIntType();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.NatLiteral <em>Nat Literal</em>}'.
	 */
  EClass getNatLiteral();
  /**
   * Returns the meta object for the int attribute NatLiteral#getValue. Its feature id
   * NAT_LITERAL__VALUE is LITERAL_FEATURE_COUNT + 0, which is 0 because Literal declares no
   * features, and so NAT_LITERAL_FEATURE_COUNT is 1. If Literal ever gains a feature, both numbers
   * shift up by one and this attribute is no longer feature 0. Code that switches on feature ids
   * must therefore use the named constant, not a literal number.
   */
  EAttribute getNatLiteral_Value();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.NatType <em>Nat Type</em>}'.
	 */
  EClass getNatType();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Interval <em>Interval</em>}'.
	 */
  EClass getInterval();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.Interval#getMinimun <em>Minimun</em>}'.
	 */
  EAttribute getInterval_Minimun();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.Interval#getMaximun <em>Maximun</em>}'.
	 */
  EAttribute getInterval_Maximun();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.LabeledType <em>Labeled Type</em>}'.
	 */
  EClass getLabeledType();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.LabeledType#getName <em>Name</em>}'.
	 */
  EAttribute getLabeledType_Name();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.LabeledType#getType <em>Type</em>}'.
	 */
  EReference getLabeledType_Type();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Literal <em>Literal</em>}'.
	 */
  EClass getLiteral();

	/**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Queue <em>Queue</em>}'.
	 */
  EClass getQueue();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.Queue#getSize <em>Size</em>}'.
	 */
  EAttribute getQueue_Size();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.Queue#getType <em>Type</em>}'.
	 */
  EReference getQueue_Type();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Record <em>Record</em>}'.
	 */
  EClass getRecord();

  /**
   * Returns the meta object for the containment reference list '{@link fr.inria.oasis.vercors.simpleTypes.model.Record#getFields <em>Fields</em>}'.
	 */
  EReference getRecord_Fields();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.RecordElem <em>Record Elem</em>}'.
	 */
  EClass getRecordElem();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.RecordElem#getRecord <em>Record</em>}'.
	 */
  EReference getRecordElem_Record();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.RecordElem#getField <em>Field</em>}'.
	 */
  EReference getRecordElem_Field();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.RefArg <em>Ref Arg</em>}'.
	 */
  EClass getRefArg();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.RefArg#getRef <em>Ref</em>}'.
	 */
  EReference getRefArg_Ref();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Type <em>Type</em>}'.
	 */
  EClass getType();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.UnExp <em>Un Exp</em>}'.
	 */
  EClass getUnExp();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.UnExp#getExp <em>Exp</em>}'.
	 */
  EReference getUnExp_Exp();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.UnExp#getUnOp <em>Un Op</em>}'.
	 */
  EAttribute getUnExp_UnOp();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.Variable <em>Variable</em>}'.
	 */
  EClass getVariable();

  /**
   * Returns the meta object for the attribute '{@link fr.inria.oasis.vercors.simpleTypes.model.Variable#getName <em>Name</em>}'.
	 */
  EAttribute getVariable_Name();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.Variable#getType <em>Type</em>}'.
	 */
  EReference getVariable_Type();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.VoidType <em>Void Type</em>}'.
	 */
  EClass getVoidType();

	/**
	 * Returns the meta object for class SupType. Its class id SUP_TYPE is 24, even though it is
	 * declared here among the earliest ids. Class ids are fixed numbers, not positions in this
	 * file, so reordering declarations renumbers nothing. SupType has no features, since
	 * SUP_TYPE_FEATURE_COUNT is 0. Ids 0 to 27 are classes and 28 and 29 are the BinOp and UnOp
	 * enums, so a new class that reused any of them would collide with an existing meta object.
	 */
	EClass getSupType();

  /**
   * Returns the meta object for class '{@link fr.inria.oasis.vercors.simpleTypes.model.LocalVariable <em>Local Variable</em>}'.
	 */
  EClass getLocalVariable();

  /**
   * Returns the meta object for the reference '{@link fr.inria.oasis.vercors.simpleTypes.model.LocalVariable#getInitializer <em>Initializer</em>}'.
	 */
  EReference getLocalVariable_Initializer();

  /**
   * Returns the meta object for enum '{@link fr.inria.oasis.vercors.simpleTypes.model.BinOp <em>Bin Op</em>}'.
	 */
  EEnum getBinOp();

  /**
   * Returns the meta object for enum '{@link fr.inria.oasis.vercors.simpleTypes.model.UnOp <em>Un Op</em>}'.
	 */
  EEnum getUnOp();

  /**
   * Returns the factory that creates the instances of the model.
	 */
  ModelFactory getModelFactory();

  /**
   * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 */
  interface Literals
  {
    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ArgImpl <em>Arg</em>}' class.
		 */
    EClass ARG = eINSTANCE.getArg();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ArrayImpl <em>Array</em>}' class.
		 */
    EClass ARRAY = eINSTANCE.getArray();

    /**
     * The meta object literal for the '<em><b>Size</b></em>' attribute feature.
		 */
    EAttribute ARRAY__SIZE = eINSTANCE.getArray_Size();

    /**
     * The meta object literal for the '<em><b>Type</b></em>' reference feature.
		 */
    EReference ARRAY__TYPE = eINSTANCE.getArray_Type();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ArrayElemImpl <em>Array Elem</em>}' class.
		 */
    EClass ARRAY_ELEM = eINSTANCE.getArrayElem();

    /**
     * The meta object literal for the '<em><b>Array</b></em>' reference feature.
		 */
    EReference ARRAY_ELEM__ARRAY = eINSTANCE.getArrayElem_Array();

    /**
     * The meta object literal for the '<em><b>Index</b></em>' reference feature.
		 */
    EReference ARRAY_ELEM__INDEX = eINSTANCE.getArrayElem_Index();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BasicTypeImpl <em>Basic Type</em>}' class.
		 */
    EClass BASIC_TYPE = eINSTANCE.getBasicType();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BinExpImpl <em>Bin Exp</em>}' class.
		 */
    EClass BIN_EXP = eINSTANCE.getBinExp();

    /**
     * The meta object literal for the '<em><b>Rexp</b></em>' reference feature.
		 */
    EReference BIN_EXP__REXP = eINSTANCE.getBinExp_R_exp();

    /**
     * The meta object literal for the '<em><b>Lexp</b></em>' reference feature.
		 */
    EReference BIN_EXP__LEXP = eINSTANCE.getBinExp_L_exp();

    /**
     * The meta object literal for the '<em><b>Bin Op</b></em>' attribute feature.
		 */
    EAttribute BIN_EXP__BIN_OP = eINSTANCE.getBinExp_BinOp();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BoolLiteralImpl <em>Bool Literal</em>}' class.
		 */
    EClass BOOL_LITERAL = eINSTANCE.getBoolLiteral();

    /**
     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
    EAttribute BOOL_LITERAL__VALUE = eINSTANCE.getBoolLiteral_Value();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.BoolTypeImpl <em>Bool Type</em>}' class.
		 */
    EClass BOOL_TYPE = eINSTANCE.getBoolType();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.CondExpImpl <em>Cond Exp</em>}' class.
		 */
    EClass COND_EXP = eINSTANCE.getCondExp();

    /**
     * The meta object literal for the '<em><b>Cond</b></em>' reference feature.
		 */
    EReference COND_EXP__COND = eINSTANCE.getCondExp_Cond();

    /**
     * The meta object literal for the '<em><b>Iff</b></em>' reference feature.
		 */
    EReference COND_EXP__IFF = eINSTANCE.getCondExp_Iff();

    /**
     * The meta object literal for the '<em><b>Ift</b></em>' reference feature.
		 */
    EReference COND_EXP__IFT = eINSTANCE.getCondExp_Ift();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ConstrImpl <em>Constr</em>}' class.
		 */
    EClass CONSTR = eINSTANCE.getConstr();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ConstrExpImpl <em>Constr Exp</em>}' class.
		 */
    EClass CONSTR_EXP = eINSTANCE.getConstrExp();

    /**
     * The meta object literal for the '<em><b>Arg</b></em>' reference feature.
		 */
    EReference CONSTR_EXP__ARG = eINSTANCE.getConstrExp_Arg();

    /**
     * The meta object literal for the '<em><b>Contr</b></em>' reference feature.
		 */
    EReference CONSTR_EXP__CONTR = eINSTANCE.getConstrExp_Contr();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ExpImpl <em>Exp</em>}' class.
		 */
    EClass EXP = eINSTANCE.getExp();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.FieldImpl <em>Field</em>}' class.
		 */
    EClass FIELD = eINSTANCE.getField();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.IntTypeImpl <em>Int Type</em>}' class.
		 */
    EClass INT_TYPE = eINSTANCE.getIntType();

    /**
     * Inside Literals, NAT_LITERAL names the EClass and hides the int class id 27 of the same name
     * in the enclosing interface. ModelPackage.NAT_LITERAL is the number, while
     * ModelPackage.Literals.NAT_LITERAL is the meta object. Like every field here, it is
     * implicitly static final and is computed once, when Literals is first used, by asking
     * eINSTANCE. Touching any Literals field therefore forces ModelPackage and its eINSTANCE to be
     * initialised first.
     */
    EClass NAT_LITERAL = eINSTANCE.getNatLiteral();
    /**
     * This is the same meta object that getNatLiteral_Value() returns, cached here. Its
     * counterpart NAT_LITERAL__VALUE in the enclosing interface is the int feature id 0, not this
     * EAttribute, so the two must not be mixed up.
     */
    EAttribute NAT_LITERAL__VALUE = eINSTANCE.getNatLiteral_Value();

    /**
     * This is the EClass for NatType, whose int class id in the enclosing interface is 26. NatType
     * declares no features, since NAT_TYPE_FEATURE_COUNT works out to 0 + 0 = 0, so only the class
     * literal is cached and no feature literals follow it.
     */
    EClass NAT_TYPE = eINSTANCE.getNatType();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.IntervalImpl <em>Interval</em>}' class.
		 */
    EClass INTERVAL = eINSTANCE.getInterval();

    /**
     * The meta object literal for the '<em><b>Minimun</b></em>' attribute feature.
		 */
    EAttribute INTERVAL__MINIMUN = eINSTANCE.getInterval_Minimun();

    /**
     * The meta object literal for the '<em><b>Maximun</b></em>' attribute feature.
		 */
    EAttribute INTERVAL__MAXIMUN = eINSTANCE.getInterval_Maximun();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.LabeledTypeImpl <em>Labeled Type</em>}' class.
		 */
    EClass LABELED_TYPE = eINSTANCE.getLabeledType();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
    EAttribute LABELED_TYPE__NAME = eINSTANCE.getLabeledType_Name();

    /**
     * The meta object literal for the '<em><b>Type</b></em>' reference feature.
		 */
    EReference LABELED_TYPE__TYPE = eINSTANCE.getLabeledType_Type();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.LiteralImpl <em>Literal</em>}' class.
		 */
    EClass LITERAL = eINSTANCE.getLiteral();

		/**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.QueueImpl <em>Queue</em>}' class.
		 */
    EClass QUEUE = eINSTANCE.getQueue();

    /**
     * The meta object literal for the '<em><b>Size</b></em>' attribute feature.
		 */
    EAttribute QUEUE__SIZE = eINSTANCE.getQueue_Size();

    /**
     * The meta object literal for the '<em><b>Type</b></em>' reference feature.
		 */
    EReference QUEUE__TYPE = eINSTANCE.getQueue_Type();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.RecordImpl <em>Record</em>}' class.
		 */
    EClass RECORD = eINSTANCE.getRecord();

    /**
     * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature.
		 */
    EReference RECORD__FIELDS = eINSTANCE.getRecord_Fields();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.RecordElemImpl <em>Record Elem</em>}' class.
		 */
    EClass RECORD_ELEM = eINSTANCE.getRecordElem();

    /**
     * The meta object literal for the '<em><b>Record</b></em>' reference feature.
		 */
    EReference RECORD_ELEM__RECORD = eINSTANCE.getRecordElem_Record();

    /**
     * The meta object literal for the '<em><b>Field</b></em>' reference feature.
		 */
    EReference RECORD_ELEM__FIELD = eINSTANCE.getRecordElem_Field();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.RefArgImpl <em>Ref Arg</em>}' class.
		 */
    EClass REF_ARG = eINSTANCE.getRefArg();

    /**
     * The meta object literal for the '<em><b>Ref</b></em>' reference feature.
		 */
    EReference REF_ARG__REF = eINSTANCE.getRefArg_Ref();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.TypeImpl <em>Type</em>}' class.
		 */
    EClass TYPE = eINSTANCE.getType();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.UnExpImpl <em>Un Exp</em>}' class.
		 */
    EClass UN_EXP = eINSTANCE.getUnExp();

    /**
     * The meta object literal for the '<em><b>Exp</b></em>' reference feature.
		 */
    EReference UN_EXP__EXP = eINSTANCE.getUnExp_Exp();

    /**
     * The meta object literal for the '<em><b>Un Op</b></em>' attribute feature.
		 */
    EAttribute UN_EXP__UN_OP = eINSTANCE.getUnExp_UnOp();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.VariableImpl <em>Variable</em>}' class.
		 */
    EClass VARIABLE = eINSTANCE.getVariable();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
    EAttribute VARIABLE__NAME = eINSTANCE.getVariable_Name();

    /**
     * The meta object literal for the '<em><b>Type</b></em>' reference feature.
		 */
    EReference VARIABLE__TYPE = eINSTANCE.getVariable_Type();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.VoidTypeImpl <em>Void Type</em>}' class.
		 */
    EClass VOID_TYPE = eINSTANCE.getVoidType();

		/**
		 * This is the EClass for SupType, obtained from getSupType(). It hides the int id
		 * SUP_TYPE, which is 24, declared under the same name in the enclosing interface. SupType
		 * has no features, so no feature literals follow it.
		 */
		EClass SUP_TYPE = eINSTANCE.getSupType();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.impl.LocalVariableImpl <em>Local Variable</em>}' class.
		 */
    EClass LOCAL_VARIABLE = eINSTANCE.getLocalVariable();

    /**
     * The meta object literal for the '<em><b>Initializer</b></em>' reference feature.
		 */
    EReference LOCAL_VARIABLE__INITIALIZER = eINSTANCE.getLocalVariable_Initializer();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.BinOp <em>Bin Op</em>}' enum.
		 * @see fr.inria.oasis.vercors.simpleTypes.model.impl.ModelPackageImpl#getBinOp()
		 */
    EEnum BIN_OP = eINSTANCE.getBinOp();

    /**
     * The meta object literal for the '{@link fr.inria.oasis.vercors.simpleTypes.model.UnOp <em>Un Op</em>}' enum.
		 * @see fr.inria.oasis.vercors.simpleTypes.model.impl.ModelPackageImpl#getUnOp()
		 */
    EEnum UN_OP = eINSTANCE.getUnOp();

  }

} // ModelPackage
