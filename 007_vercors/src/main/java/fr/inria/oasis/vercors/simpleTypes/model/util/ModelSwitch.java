/*
 * Maps any model object to a value of type T by running the most specific overridable caseXXX
 * method that gives a non-null answer. A call enters through doSwitch(EObject), which takes the
 * object's EClass. The EClass overload either turns a class of this model package into its
 * classifier ID or climbs to the class's first supertype. The int overload casts the object and
 * tries its own case, then each supertype case in order, then defaultCase. Every case method here
 * returns null, so a subclass overrides only the cases it handles. All instances share one static
 * package reference, which the constructor fills in before any dispatch.
 */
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches on the model class of an object, calling the most specific
 * caseXXX method first and falling back to its supertypes until one
 * returns a non-null result.
 */
public class ModelSwitch<T>
{
  /**
   * Shared by every instance whatever T is. The class-to-package test in doSwitch compares against
   * it by identity.
   */
  protected static ModelPackage modelPackage;

  public ModelSwitch()
  {
    // Only the first construction assigns the field; later instances keep the same package
    // reference.
    if (modelPackage == null)
    {
      modelPackage = ModelPackage.eINSTANCE;
    }
  }

  /**
   * theEObject must be non-null, because eClass() is called on it directly. The result is the
   * first non-null case result or the value of defaultCase, which is null unless overridden.
   */
  public T doSwitch(EObject theEObject)
  {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Classes outside this package are handled through their first supertype.
   */
  protected T doSwitch(EClass theEClass, EObject theEObject)
  {
    // An EClass's container is the package that defines it. Only classes of this model package
    // have classifier IDs that the int switch's labels refer to.
    if (theEClass.eContainer() == modelPackage)
    {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else
    {
      // Only the first supertype is followed. Say a class from another package has BinExp first
      // among its supertypes: the next call finds BinExp in this package and runs the BIN_EXP
      // branch. Each recursive step moves one level up the supertype chain, and a class with no
      // supertypes ends in defaultCase.
      List<EClass> eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch(eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * The case labels are the classifier IDs that ModelPackage assigns. A branch whose cast did not
   * match its label's class would throw ClassCastException or run the wrong caseXXX. Each
   * branch tries the class's own case first, then its supertypes from nearest to farthest, and
   * stops at the first non-null result.
   */
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // A classifier ID that no label matches falls to the default branch and goes straight to
    // defaultCase.
    switch (classifierID)
    {
      // Arg has no supertype case here, so only caseArg can answer before defaultCase.
      case ModelPackage.ARG:
      {
        Arg arg = (Arg)theEObject;
        T result = caseArg(arg);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.ARRAY:
      {
        Array array = (Array)theEObject;
        T result = caseArray(array);
        if (result == null) result = caseType(array);
        if (result == null) result = caseSupType(array);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The chain is ArrayElem, then Exp, then Arg. Every expression branch below ends with
      // caseExp and then caseArg.
      case ModelPackage.ARRAY_ELEM:
      {
        ArrayElem arrayElem = (ArrayElem)theEObject;
        T result = caseArrayElem(arrayElem);
        if (result == null) result = caseExp(arrayElem);
        if (result == null) result = caseArg(arrayElem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.BASIC_TYPE:
      {
        BasicType basicType = (BasicType)theEObject;
        T result = caseBasicType(basicType);
        if (result == null) result = caseType(basicType);
        if (result == null) result = caseSupType(basicType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.BIN_EXP:
      {
        BinExp binExp = (BinExp)theEObject;
        T result = caseBinExp(binExp);
        if (result == null) result = caseExp(binExp);
        if (result == null) result = caseArg(binExp);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // BoolLiteral has the longest expression chain. For example, a subclass that overrides only
      // caseExp to return "e": caseBoolLiteral and caseLiteral give null, caseExp gives "e", and
      // that is returned without calling caseArg.
      case ModelPackage.BOOL_LITERAL:
      {
        BoolLiteral boolLiteral = (BoolLiteral)theEObject;
        T result = caseBoolLiteral(boolLiteral);
        if (result == null) result = caseLiteral(boolLiteral);
        if (result == null) result = caseExp(boolLiteral);
        if (result == null) result = caseArg(boolLiteral);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // BoolType, IntType and NatType share the chain BasicType, then Type, then SupType, so
      // overriding caseBasicType covers all three.
      case ModelPackage.BOOL_TYPE:
      {
        BoolType boolType = (BoolType)theEObject;
        T result = caseBoolType(boolType);
        if (result == null) result = caseBasicType(boolType);
        if (result == null) result = caseType(boolType);
        if (result == null) result = caseSupType(boolType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.COND_EXP:
      {
        CondExp condExp = (CondExp)theEObject;
        T result = caseCondExp(condExp);
        if (result == null) result = caseExp(condExp);
        if (result == null) result = caseArg(condExp);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Constr and Field both fall back only to caseLabeledType, not to any Exp or Type case.
      case ModelPackage.CONSTR:
      {
        Constr constr = (Constr)theEObject;
        T result = caseConstr(constr);
        if (result == null) result = caseLabeledType(constr);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.CONSTR_EXP:
      {
        ConstrExp constrExp = (ConstrExp)theEObject;
        T result = caseConstrExp(constrExp);
        if (result == null) result = caseExp(constrExp);
        if (result == null) result = caseArg(constrExp);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.EXP:
      {
        Exp exp = (Exp)theEObject;
        T result = caseExp(exp);
        if (result == null) result = caseArg(exp);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.FIELD:
      {
        Field field = (Field)theEObject;
        T result = caseField(field);
        if (result == null) result = caseLabeledType(field);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.INT_TYPE:
      {
        IntType intType = (IntType)theEObject;
        T result = caseIntType(intType);
        if (result == null) result = caseBasicType(intType);
        if (result == null) result = caseType(intType);
        if (result == null) result = caseSupType(intType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Array, Interval, Queue and Record go from their own case to caseType and then caseSupType,
      // with no BasicType step.
      case ModelPackage.INTERVAL:
      {
        Interval interval = (Interval)theEObject;
        T result = caseInterval(interval);
        if (result == null) result = caseType(interval);
        if (result == null) result = caseSupType(interval);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.LABELED_TYPE:
      {
        LabeledType labeledType = (LabeledType)theEObject;
        T result = caseLabeledType(labeledType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.LITERAL:
      {
        Literal literal = (Literal)theEObject;
        T result = caseLiteral(literal);
        if (result == null) result = caseExp(literal);
        if (result == null) result = caseArg(literal);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.QUEUE:
      {
        Queue queue = (Queue)theEObject;
        T result = caseQueue(queue);
        if (result == null) result = caseType(queue);
        if (result == null) result = caseSupType(queue);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.RECORD:
      {
        Record record = (Record)theEObject;
        T result = caseRecord(record);
        if (result == null) result = caseType(record);
        if (result == null) result = caseSupType(record);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.RECORD_ELEM:
      {
        RecordElem recordElem = (RecordElem)theEObject;
        T result = caseRecordElem(recordElem);
        if (result == null) result = caseExp(recordElem);
        if (result == null) result = caseArg(recordElem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // A RefArg falls back to caseArg but never to caseExp, unlike the expression branches.
      case ModelPackage.REF_ARG:
      {
        RefArg refArg = (RefArg)theEObject;
        T result = caseRefArg(refArg);
        if (result == null) result = caseArg(refArg);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.TYPE:
      {
        Type type = (Type)theEObject;
        T result = caseType(type);
        if (result == null) result = caseSupType(type);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.UN_EXP:
      {
        UnExp unExp = (UnExp)theEObject;
        T result = caseUnExp(unExp);
        if (result == null) result = caseExp(unExp);
        if (result == null) result = caseArg(unExp);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Variable has no supertype case; only LocalVariable below falls back to it.
      case ModelPackage.VARIABLE:
      {
        Variable variable = (Variable)theEObject;
        T result = caseVariable(variable);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // VoidType skips caseType and goes straight to caseSupType. An override of caseType
      // therefore never sees a VoidType.
      case ModelPackage.VOID_TYPE:
      {
        VoidType voidType = (VoidType)theEObject;
        T result = caseVoidType(voidType);
        if (result == null) result = caseSupType(voidType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // SupType is the common last step of every type branch before defaultCase.
      case ModelPackage.SUP_TYPE:
      {
        SupType supType = (SupType)theEObject;
        T result = caseSupType(supType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // A LocalVariable is offered to caseLocalVariable first and then to caseVariable.
      case ModelPackage.LOCAL_VARIABLE:
      {
        LocalVariable localVariable = (LocalVariable)theEObject;
        T result = caseLocalVariable(localVariable);
        if (result == null) result = caseVariable(localVariable);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.NAT_TYPE:
      {
        NatType natType = (NatType)theEObject;
        T result = caseNatType(natType);
        if (result == null) result = caseBasicType(natType);
        if (result == null) result = caseType(natType);
        if (result == null) result = caseSupType(natType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case ModelPackage.NAT_LITERAL:
      {
        NatLiteral natLiteral = (NatLiteral)theEObject;
        T result = caseNatLiteral(natLiteral);
        if (result == null) result = caseLiteral(natLiteral);
        if (result == null) result = caseExp(natLiteral);
        if (result == null) result = caseArg(natLiteral);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returning null means the case is not handled, so dispatch moves on to the next more general
   * case. Every branch that involves an expression or a RefArg reaches this method last before
   * defaultCase.
   */
  public T caseArg(Arg object)
  {
    return null;
  }

  public T caseArray(Array object)
  {
    return null;
  }

  public T caseArrayElem(ArrayElem object)
  {
    return null;
  }

  public T caseBasicType(BasicType object)
  {
    return null;
  }

  public T caseBinExp(BinExp object)
  {
    return null;
  }

  public T caseBoolLiteral(BoolLiteral object)
  {
    return null;
  }

  public T caseBoolType(BoolType object)
  {
    return null;
  }

  public T caseCondExp(CondExp object)
  {
    return null;
  }

  public T caseConstr(Constr object)
  {
    return null;
  }

  public T caseConstrExp(ConstrExp object)
  {
    return null;
  }

  /**
   * Reached by every expression branch, including literals, after any more specific case gives
   * null.
   */
  public T caseExp(Exp object)
  {
    return null;
  }

  public T caseField(Field object)
  {
    return null;
  }

  public T caseIntType(IntType object)
  {
    return null;
  }

  public T caseNatLiteral(NatLiteral object)
  {
    return null;
  }

  public T caseNatType(NatType object)
  {
    return null;
  }

  public T caseInterval(Interval object)
  {
    return null;
  }

  /**
   * Reached for Constr, Field and LabeledType objects only.
   */
  public T caseLabeledType(LabeledType object)
  {
    return null;
  }

  public T caseLiteral(Literal object)
  {
    return null;
  }

  public T caseQueue(Queue object)
  {
    return null;
  }

  public T caseRecord(Record object)
  {
    return null;
  }

  public T caseRecordElem(RecordElem object)
  {
    return null;
  }

  public T caseRefArg(RefArg object)
  {
    return null;
  }

  /**
   * Reached for every type except VoidType and SupType itself.
   */
  public T caseType(Type object)
  {
    return null;
  }

  public T caseUnExp(UnExp object)
  {
    return null;
  }

  /**
   * Also reached for LocalVariable objects whose own case gives null.
   */
  public T caseVariable(Variable object)
  {
    return null;
  }

  public T caseVoidType(VoidType object)
  {
    return null;
  }

  /**
   * Reached by every type branch, including VoidType, before defaultCase.
   */
  public T caseSupType(SupType object)
  {
    return null;
  }

  public T caseLocalVariable(LocalVariable object)
  {
    return null;
  }

  /**
   * Called when no more specific case returned a non-null result.
   */
  public T defaultCase(EObject object)
  {
    return null;
  }

}

//ModelSwitch
