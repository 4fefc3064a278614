package fr.inria.oasis.vercors.simpleTypes.model.impl;

import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;
import fr.inria.oasis.vercors.simpleTypes.model.SupType;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Sup
 * Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 * 
 * @generated
 */
public class SupTypeImpl extends EObjectImpl implements SupType, Serializable {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected SupTypeImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.SUP_TYPE;
  }

  /*
   * (non-Javadoc)
   * @see fr.inria.oasis.vercors.simpleTypes.model.SupType#getPresentationName()
   */
  public String getPresentationName() {
    Class<? extends Object> c = this.getClass();
    String name = c.getName();

    // the presentation name is the simple name of the first model interface
    for (Class i : c.getInterfaces()) {
      name = i.getName();
      if (name.startsWith("fr.inria.oasis.vercors.simpleTypes.model")) {
        String[] splited = name.split("fr.inria.oasis.vercors.simpleTypes.model.");
        name = splited[1];
        return name;
      }
    }
    return "";
  }

  /*
   * (non-Javadoc)
   * @see fr.inria.oasis.vercors.simpleTypes.model.SupType#getShortName()
   */
  public String getShortName() {
    String name = this.getPresentationName();
    if (Pattern.matches("[a-z|A-Z|0-9|_]+Type", name)) {
      name = name.replaceAll("Type", "");
    }
    return name.toLowerCase();
  }
}
