/*
 * Builds, at runtime, the EMF Ecore meta-model for a small typed expression language. It covers
 * types (arrays, queues, records, intervals, basic and void types), expressions, literals,
 * variables and two operator enums. init builds one package instance in two guarded phases:
 * createPackageContents makes each EClass, its own features and the empty enums, then
 * initializePackageContents sets supertypes, names, feature types, multiplicities and enum
 * literals, and attaches a resource. The feature getters fetch a class's own features by list
 * position, so they depend on the creation order of the first phase and work only after it has
 * run.
 */
package fr.inria.oasis.vercors.simpleTypes.model.impl;

import fr.inria.oasis.vercors.simpleTypes.model.Arg;
import fr.inria.oasis.vercors.simpleTypes.model.Array;
import fr.inria.oasis.vercors.simpleTypes.model.ArrayElem;
import fr.inria.oasis.vercors.simpleTypes.model.BasicType;
import fr.inria.oasis.vercors.simpleTypes.model.BinExp;
import fr.inria.oasis.vercors.simpleTypes.model.BinOp;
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
import fr.inria.oasis.vercors.simpleTypes.model.ModelFactory;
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
import fr.inria.oasis.vercors.simpleTypes.model.UnOp;
import fr.inria.oasis.vercors.simpleTypes.model.Variable;
import fr.inria.oasis.vercors.simpleTypes.model.VoidType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
    /**
     * Each EClass field stays null until createPackageContents assigns it, so the matching getter
     * returns null if it is called before that phase.
     */
    private EClass argEClass = null;

    private EClass arrayEClass = null;

    private EClass arrayElemEClass = null;

    private EClass basicTypeEClass = null;

    private EClass binExpEClass = null;

    private EClass boolLiteralEClass = null;

    private EClass boolTypeEClass = null;

    private EClass condExpEClass = null;

    private EClass constrEClass = null;

    private EClass constrExpEClass = null;

    private EClass expEClass = null;

    private EClass fieldEClass = null;

    private EClass intTypeEClass = null;

    private EClass natLiteralEClass = null;

    private EClass natTypeEClass = null;

    private EClass intervalEClass = null;

    private EClass labeledTypeEClass = null;

    private EClass literalEClass = null;

    private EClass queueEClass = null;

    private EClass recordEClass = null;

    private EClass recordElemEClass = null;

    private EClass refArgEClass = null;

    private EClass typeEClass = null;

    private EClass unExpEClass = null;

    private EClass variableEClass = null;

    private EClass voidTypeEClass = null;

    private EClass supTypeEClass = null;

    private EClass localVariableEClass = null;

    /**
     * The two EEnum objects are created empty in createPackageContents and get their literals only
     * in initializePackageContents.
     */
    private EEnum binOpEEnum = null;

    private EEnum unOpEEnum = null;

    /**
     * The constructor is private, so init is the only way to build an instance here.
     * ModelFactory.eINSTANCE is the factory instance that getModelFactory later casts back and
     * returns.
     */
    private ModelPackageImpl() {
        super(eNS_URI, ModelFactory.eINSTANCE);
    }

    /**
     * The flag is static and shared by every caller. It is set to true before the contents are
     * built.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers and initializes the package on the first call;
     * later calls return the registered instance.
     */
    public static ModelPackage init() {
        if (isInited) {
            return (ModelPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        // If the registry already holds a ModelPackageImpl under eNS_URI, that object is reused
        // and completed instead of a second instance being constructed.
        ModelPackageImpl theModelPackage = EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ModelPackageImpl ? (ModelPackageImpl) EPackage.Registry.INSTANCE.get(eNS_URI) : new ModelPackageImpl();
        // Setting the flag before the build phases means any call to init made during the build
        // takes the early return rather than starting another build.
        isInited = true;
        // The order matters: initializePackageContents calls getters such as getType() and
        // getArray_Size(), which need the EClasses and features that createPackageContents makes.
        // Running it first would hit null fields or an empty feature list.
        theModelPackage.createPackageContents();
        theModelPackage.initializePackageContents();
        // freeze runs only after both phases, so it sees the finished meta-model.
        theModelPackage.freeze();
        // The package goes into the registry only once it is complete. A lookup in the early return
        // above therefore finds the finished, frozen instance.
        EPackage.Registry.INSTANCE.put(eNS_URI, theModelPackage);
        return theModelPackage;
    }

    @Override
    public EClass getArg() {
        return argEClass;
    }

    @Override
    public EClass getArray() {
        return arrayEClass;
    }

    @Override
    public EAttribute getArray_Size() {
        // Index 0 works because getEStructuralFeatures lists only the features declared on Array,
        // in creation order: ARRAY__SIZE is created before ARRAY__TYPE. Swapping those two create
        // calls would make this cast fail at runtime.
        return (EAttribute) arrayEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getArray_Type() {
        // Index 1 is the reference that createPackageContents creates second for Array. The cast
        // to EReference matches createEReference there.
        return (EReference) arrayEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getArrayElem() {
        return arrayElemEClass;
    }

    @Override
    public EReference getArrayElem_Array() {
        // The array operand is created first for ArrayElem and the index expression second, which
        // gives the indexes 0 and 1 used here and in getArrayElem_Index.
        return (EReference) arrayElemEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getArrayElem_Index() {
        return (EReference) arrayElemEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getBasicType() {
        return basicTypeEClass;
    }

    @Override
    public EClass getBinExp() {
        return binExpEClass;
    }

    @Override
    public EReference getBinExp_R_exp() {
        // The right operand sits at index 0 because BIN_EXP__REXP is created before BIN_EXP__LEXP.
        // So r_exp comes before l_exp in this list, even though l_exp usually comes first when
        // reading.
        return (EReference) binExpEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBinExp_L_exp() {
        return (EReference) binExpEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBinExp_BinOp() {
        // The operator attribute is third (index 2), after the two operand references. It is the
        // only EAttribute on BinExp, so the cast holds only while that order is kept.
        return (EAttribute) binExpEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getBoolLiteral() {
        return boolLiteralEClass;
    }

    @Override
    public EAttribute getBoolLiteral_Value() {
        return (EAttribute) boolLiteralEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBoolType() {
        return boolTypeEClass;
    }

    @Override
    public EClass getCondExp() {
        return condExpEClass;
    }

    @Override
    public EReference getCondExp_Cond() {
        // The three CondExp references are indexed in creation order: cond 0, iff 1, ift 2. Both
        // getCondExp_Iff and getCondExp_Ift rely on that same sequence.
        return (EReference) condExpEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCondExp_Iff() {
        return (EReference) condExpEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getCondExp_Ift() {
        return (EReference) condExpEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getConstr() {
        return constrEClass;
    }

    @Override
    public EClass getConstrExp() {
        return constrExpEClass;
    }

    @Override
    public EReference getConstrExp_Arg() {
        return (EReference) constrExpEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getConstrExp_Contr() {
        // The Contr reference is typed Constr in initializePackageContents, not Exp like the arg
        // reference at index 0.
        return (EReference) constrExpEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExp() {
        return expEClass;
    }

    @Override
    public EClass getField() {
        return fieldEClass;
    }

    @Override
    public EClass getIntType() {
        return intTypeEClass;
    }

    @Override
    public EClass getNatLiteral() {
        return natLiteralEClass;
    }

    @Override
    public EAttribute getNatLiteral_Value() {
        // NatLiteral has one own attribute, so its value sits at index 0, whatever the position of
        // NatLiteral among the package's classes.
        return (EAttribute) natLiteralEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getNatType() {
        return natTypeEClass;
    }

    @Override
    public EClass getInterval() {
        return intervalEClass;
    }

    @Override
    public EAttribute getInterval_Minimun() {
        // Index 0 holds the lower bound and index 1 the upper bound; the getters use the odd
        // spellings Minimun and Maximun as the model defines them.
        return (EAttribute) intervalEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getInterval_Maximun() {
        return (EAttribute) intervalEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getLabeledType() {
        return labeledTypeEClass;
    }

    @Override
    public EAttribute getLabeledType_Name() {
        // LabeledType declares name before type, so the string attribute is at 0 and the Type
        // reference at 1. Constr and Field inherit both rather than holding copies in their own
        // lists.
        return (EAttribute) labeledTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getLabeledType_Type() {
        return (EReference) labeledTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getLiteral() {
        return literalEClass;
    }

    @Override
    public EClass getQueue() {
        return queueEClass;
    }

    @Override
    public EAttribute getQueue_Size() {
        return (EAttribute) queueEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getQueue_Type() {
        return (EReference) queueEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getRecord() {
        return recordEClass;
    }

    @Override
    public EReference getRecord_Fields() {
        // The only own feature of Record is its many-valued containment of Field objects, declared
        // in initializePackageContents with an upper bound of -1.
        return (EReference) recordEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRecordElem() {
        return recordElemEClass;
    }

    @Override
    public EReference getRecordElem_Record() {
        return (EReference) recordElemEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRecordElem_Field() {
        return (EReference) recordElemEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getRefArg() {
        return refArgEClass;
    }

    @Override
    public EReference getRefArg_Ref() {
        // RefArg's single reference points to a Variable. Since LocalVariable extends Variable, a
        // local variable is also a valid target.
        return (EReference) refArgEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getType() {
        return typeEClass;
    }

    @Override
    public EClass getUnExp() {
        return unExpEClass;
    }

    @Override
    public EReference getUnExp_Exp() {
        return (EReference) unExpEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getUnExp_UnOp() {
        // The operand reference is created before the operator attribute, so the UnOp attribute
        // ends up at index 1.
        return (EAttribute) unExpEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getVariable() {
        return variableEClass;
    }

    @Override
    public EAttribute getVariable_Name() {
        return (EAttribute) variableEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVariable_Type() {
        // Variable declares name then type, giving the indexes 0 and 1 that LocalVariable inherits
        // without listing them.
        return (EReference) variableEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getVoidType() {
        return voidTypeEClass;
    }

    @Override
    public EClass getSupType() {
        return supTypeEClass;
    }

    @Override
    public EClass getLocalVariable() {
        return localVariableEClass;
    }

    @Override
    public EReference getLocalVariable_Initializer() {
        // The generated feature-ID constant for the initializer counts the two features inherited
        // from Variable. This list holds only LocalVariable's own features, though, so the
        // initializer is at index 0 here; the two numbering schemes must not be mixed.
        return (EReference) localVariableEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EEnum getBinOp() {
        return binOpEEnum;
    }

    @Override
    public EEnum getUnOp() {
        return unOpEEnum;
    }

    @Override
    public ModelFactory getModelFactory() {
        // Casting is sound only because the constructor passes ModelFactory.eINSTANCE as the
        // factory instance.
        return (ModelFactory) getEFactoryInstance();
    }

    /**
     * The flag is per instance, unlike the static isInited, so it guards this object's first phase
     * only.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     * 
     */
    public void createPackageContents() {
        if (isCreated) {
            return;
        }
        isCreated = true;
        // Each createEClass call takes the classifier ID constant from ModelPackage, and each
        // following createEAttribute or createEReference call adds a feature to that class. The
        // order of the feature calls within a class fixes the list indexes that the getters above
        // read.
        argEClass = createEClass(ARG);
        arrayEClass = createEClass(ARRAY);
        createEAttribute(arrayEClass, ARRAY__SIZE);
        createEReference(arrayEClass, ARRAY__TYPE);
        arrayElemEClass = createEClass(ARRAY_ELEM);
        createEReference(arrayElemEClass, ARRAY_ELEM__ARRAY);
        createEReference(arrayElemEClass, ARRAY_ELEM__INDEX);
        basicTypeEClass = createEClass(BASIC_TYPE);
        binExpEClass = createEClass(BIN_EXP);
        // Keep REXP before LEXP: getBinExp_R_exp reads index 0 and getBinExp_L_exp reads index 1.
        createEReference(binExpEClass, BIN_EXP__REXP);
        createEReference(binExpEClass, BIN_EXP__LEXP);
        createEAttribute(binExpEClass, BIN_EXP__BIN_OP);
        boolLiteralEClass = createEClass(BOOL_LITERAL);
        createEAttribute(boolLiteralEClass, BOOL_LITERAL__VALUE);
        boolTypeEClass = createEClass(BOOL_TYPE);
        condExpEClass = createEClass(COND_EXP);
        createEReference(condExpEClass, COND_EXP__COND);
        createEReference(condExpEClass, COND_EXP__IFF);
        createEReference(condExpEClass, COND_EXP__IFT);
        constrEClass = createEClass(CONSTR);
        constrExpEClass = createEClass(CONSTR_EXP);
        createEReference(constrExpEClass, CONSTR_EXP__ARG);
        createEReference(constrExpEClass, CONSTR_EXP__CONTR);
        expEClass = createEClass(EXP);
        fieldEClass = createEClass(FIELD);
        intTypeEClass = createEClass(INT_TYPE);
        intervalEClass = createEClass(INTERVAL);
        createEAttribute(intervalEClass, INTERVAL__MINIMUN);
        createEAttribute(intervalEClass, INTERVAL__MAXIMUN);
        labeledTypeEClass = createEClass(LABELED_TYPE);
        createEAttribute(labeledTypeEClass, LABELED_TYPE__NAME);
        createEReference(labeledTypeEClass, LABELED_TYPE__TYPE);
        literalEClass = createEClass(LITERAL);
        queueEClass = createEClass(QUEUE);
        createEAttribute(queueEClass, QUEUE__SIZE);
        createEReference(queueEClass, QUEUE__TYPE);
        recordEClass = createEClass(RECORD);
        createEReference(recordEClass, RECORD__FIELDS);
        recordElemEClass = createEClass(RECORD_ELEM);
        createEReference(recordElemEClass, RECORD_ELEM__RECORD);
        createEReference(recordElemEClass, RECORD_ELEM__FIELD);
        refArgEClass = createEClass(REF_ARG);
        createEReference(refArgEClass, REF_ARG__REF);
        typeEClass = createEClass(TYPE);
        unExpEClass = createEClass(UN_EXP);
        createEReference(unExpEClass, UN_EXP__EXP);
        createEAttribute(unExpEClass, UN_EXP__UN_OP);
        variableEClass = createEClass(VARIABLE);
        createEAttribute(variableEClass, VARIABLE__NAME);
        createEReference(variableEClass, VARIABLE__TYPE);
        voidTypeEClass = createEClass(VOID_TYPE);
        supTypeEClass = createEClass(SUP_TYPE);
        // LocalVariable's only own feature is created here. Its name and type come later through
        // the supertype link set in initializePackageContents.
        localVariableEClass = createEClass(LOCAL_VARIABLE);
        // feature id 2 follows the two features inherited from Variable
        createEReference(localVariableEClass, LOCAL_VARIABLE__INITIALIZER);
        // NatType and NatLiteral are created after the other classes. That affects only their
        // place in the package's class list, not the feature indexes inside them.
        natTypeEClass = createEClass(NAT_TYPE);
        natLiteralEClass = createEClass(NAT_LITERAL);
        createEAttribute(natLiteralEClass, NAT_LITERAL__VALUE);
        // Both enums are created with no literals; initEEnum and addEEnumLiteral fill them in the
        // second phase.
        binOpEEnum = createEEnum(BIN_OP);
        unOpEEnum = createEEnum(UN_OP);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * 
     */
    public void initializePackageContents() {
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        // Name, namespace prefix and namespace URI come from the ModelPackage constants, the same
        // eNS_URI that init uses as the registry key.
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        // Supertypes can be linked only now, because every target EClass already exists. Under
        // SupType sit Type and VoidType. Type is the parent of Array, BasicType, Interval, Queue
        // and Record, and BasicType is the parent of BoolType, IntType and NatType.
        arrayEClass.getESuperTypes().add(getType());
        // The expression classes ArrayElem, BinExp, CondExp, ConstrExp, Literal, RecordElem and
        // UnExp all extend Exp. BoolLiteral and NatLiteral extend Literal.
        arrayElemEClass.getESuperTypes().add(getExp());
        basicTypeEClass.getESuperTypes().add(getType());
        binExpEClass.getESuperTypes().add(getExp());
        boolLiteralEClass.getESuperTypes().add(getLiteral());
        boolTypeEClass.getESuperTypes().add(getBasicType());
        condExpEClass.getESuperTypes().add(getExp());
        // Constr and Field extend LabeledType, which is not a Type. That is why features typed
        // Type cannot hold a Constr or a Field.
        constrEClass.getESuperTypes().add(getLabeledType());
        constrExpEClass.getESuperTypes().add(getExp());
        // Exp and RefArg both extend Arg, so a variable reference and any expression share the Arg
        // base class.
        expEClass.getESuperTypes().add(getArg());
        fieldEClass.getESuperTypes().add(getLabeledType());
        intTypeEClass.getESuperTypes().add(getBasicType());
        intervalEClass.getESuperTypes().add(getType());
        literalEClass.getESuperTypes().add(getExp());
        queueEClass.getESuperTypes().add(getType());
        recordEClass.getESuperTypes().add(getType());
        recordElemEClass.getESuperTypes().add(getExp());
        refArgEClass.getESuperTypes().add(getArg());
        typeEClass.getESuperTypes().add(getSupType());
        unExpEClass.getESuperTypes().add(getExp());
        // VoidType extends SupType directly, not Type. Features typed Type, such as Array.type,
        // Variable.type or LabeledType.type, therefore cannot hold a VoidType.
        voidTypeEClass.getESuperTypes().add(getSupType());
        localVariableEClass.getESuperTypes().add(getVariable());
        natTypeEClass.getESuperTypes().add(getBasicType());
        natLiteralEClass.getESuperTypes().add(getLiteral());
        // Every initEClass call in this method passes !IS_ABSTRACT and !IS_INTERFACE, so each
        // class, including base classes like Arg, Exp and Type, can be instantiated through the
        // factory.
        initEClass(argEClass, Arg.class, "Arg", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(arrayEClass, Array.class, "Array", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Bounds 0 and 1 make size optional and single-valued, with no default value (null). The
        // trailing flags mark it as stored, changeable, not an ID and not derived; most features
        // below repeat this same flag pattern.
        initEAttribute(getArray_Size(), ecorePackage.getEInt(), "size", null, 0, 1, Array.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // !IS_COMPOSITE with IS_RESOLVE_PROXIES means an Array only refers to a Type held
        // elsewhere and does not own it. A target loaded as a proxy is resolved when it is
        // accessed.
        initEReference(getArray_Type(), this.getType(), null, "type", null, 0, 1, Array.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(arrayElemEClass, ArrayElem.class, "ArrayElem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getArrayElem_Array(), this.getExp(), null, "array", null, 0, 1, ArrayElem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getArrayElem_Index(), this.getExp(), null, "index", null, 0, 1, ArrayElem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(basicTypeEClass, BasicType.class, "BasicType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(binExpEClass, BinExp.class, "BinExp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBinExp_R_exp(), this.getExp(), null, "r_exp", null, 0, 1, BinExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBinExp_L_exp(), this.getExp(), null, "l_exp", null, 0, 1, BinExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The attribute is typed by the BinOp EEnum created in the first phase. Its literals are
        // added further down in this method, but initEAttribute needs only the enum object.
        initEAttribute(getBinExp_BinOp(), this.getBinOp(), "binOp", null, 0, 1, BinExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(boolLiteralEClass, BoolLiteral.class, "BoolLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBoolLiteral_Value(), ecorePackage.getEBoolean(), "value", null, 0, 1, BoolLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(boolTypeEClass, BoolType.class, "BoolType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(condExpEClass, CondExp.class, "CondExp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCondExp_Cond(), this.getExp(), null, "cond", null, 0, 1, CondExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCondExp_Iff(), this.getExp(), null, "iff", null, 0, 1, CondExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCondExp_Ift(), this.getExp(), null, "ift", null, 0, 1, CondExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(constrEClass, Constr.class, "Constr", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(constrExpEClass, ConstrExp.class, "ConstrExp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getConstrExp_Arg(), this.getExp(), null, "arg", null, 0, 1, ConstrExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike ConstrExp.arg, which accepts any Exp, contr must point to a Constr, which is a
        // LabeledType.
        initEReference(getConstrExp_Contr(), this.getConstr(), null, "contr", null, 0, 1, ConstrExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(expEClass, Exp.class, "Exp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(intTypeEClass, IntType.class, "IntType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both interval bounds are plain EInt attributes. No relation between minimun and maximun
        // is declared here.
        initEAttribute(getInterval_Minimun(), ecorePackage.getEInt(), "minimun", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInterval_Maximun(), ecorePackage.getEInt(), "maximun", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(labeledTypeEClass, LabeledType.class, "LabeledType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLabeledType_Name(), ecorePackage.getEString(), "name", null, 0, 1, LabeledType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Because Constr and Field inherit this reference, each labeled element carries an
        // optional Type alongside its name.
        initEReference(getLabeledType_Type(), this.getType(), null, "type", null, 0, 1, LabeledType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(literalEClass, Literal.class, "Literal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(queueEClass, Queue.class, "Queue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQueue_Size(), ecorePackage.getEInt(), "size", null, 0, 1, Queue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueue_Type(), this.getType(), null, "type", null, 0, 1, Queue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(recordEClass, Record.class, "Record", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // An upper bound of -1 makes fields an unbounded list, and IS_COMPOSITE makes the Record
        // the container of each Field. Under EMF containment, a Field has at most one container,
        // so adding it to another Record's list moves it there. Proxies are not resolved, since
        // contained fields live with their record.
        initEReference(getRecord_Fields(), this.getField(), null, "fields", null, 0, -1, Record.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(recordElemEClass, RecordElem.class, "RecordElem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRecordElem_Record(), this.getExp(), null, "record", null, 0, 1, RecordElem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This reference is not composite: a RecordElem points to a Field that some Record
        // contains, instead of owning a copy.
        initEReference(getRecordElem_Field(), this.getField(), null, "field", null, 0, 1, RecordElem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(refArgEClass, RefArg.class, "RefArg", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typing ref as Variable also admits LocalVariable instances through the supertype added
        // earlier.
        initEReference(getRefArg_Ref(), this.getVariable(), null, "ref", null, 0, 1, RefArg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(typeEClass, Type.class, "Type", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(unExpEClass, UnExp.class, "UnExp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getUnExp_Exp(), this.getExp(), null, "exp", null, 0, 1, UnExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUnExp_UnOp(), this.getUnOp(), "unOp", null, 0, 1, UnExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getVariable_Name(), ecorePackage.getEString(), "name", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getVariable_Type(), this.getType(), null, "type", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(voidTypeEClass, VoidType.class, "VoidType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(supTypeEClass, SupType.class, "SupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(localVariableEClass, LocalVariable.class, "LocalVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The initializer is an optional, non-owning reference to an Exp. It is added on top of
        // the name and type that LocalVariable gets from Variable.
        initEReference(getLocalVariable_Initializer(), this.getExp(), null, "initializer", null, 0, 1, LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(natTypeEClass, NatType.class, "NatType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEClass(natLiteralEClass, NatLiteral.class, "NatLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // NatLiteral stores its value as an EInt, the same data type used for Array and Queue
        // sizes.
        initEAttribute(getNatLiteral_Value(), ecorePackage.getEInt(), "value", null, 0, 1, NatLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Literals are added in the order shown, so BinOp ends up with 15 literals in this
        // sequence, from BOR through APPEND.
        initEEnum(binOpEEnum, BinOp.class, "BinOp");
        addEEnumLiteral(binOpEEnum, BinOp.BOR_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BAND_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BEQ_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BNE_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BLT_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BGT_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BLE_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BGE_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BADD_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BMINUS_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BMUL_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BDIV_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.BMOD_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.ENQUEUE_LITERAL);
        addEEnumLiteral(binOpEEnum, BinOp.APPEND_LITERAL);
        // UnOp gets 7 literals in this order, from UMINUS through FIRST.
        initEEnum(unOpEEnum, UnOp.class, "UnOp");
        addEEnumLiteral(unOpEEnum, UnOp.UMINUS_LITERAL);
        addEEnumLiteral(unOpEEnum, UnOp.UDOLLAR_LITERAL);
        addEEnumLiteral(unOpEEnum, UnOp.UNOT_LITERAL);
        addEEnumLiteral(unOpEEnum, UnOp.UFULL_LITERAL);
        addEEnumLiteral(unOpEEnum, UnOp.UEMPTY_LITERAL);
        addEEnumLiteral(unOpEEnum, UnOp.DEQUEUE_LITERAL);
        addEEnumLiteral(unOpEEnum, UnOp.FIRST_LITERAL);
        // createResource puts the finished package into a resource under eNS_URI, so the model
        // objects that reference these classes can point to them by that URI.
        createResource(eNS_URI);
    }
}
