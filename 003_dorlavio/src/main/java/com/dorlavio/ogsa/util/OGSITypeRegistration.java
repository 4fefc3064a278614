package com.dorlavio.ogsa.util;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.SerializerFactory;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * <p>
 * Holds mappings to all of the OGSI classes.  Makes reading these mappings
 * very simple.
 * </p>
 */
public class OGSITypeRegistration {

    private static HashMap mappings = new HashMap();

    public static String OGSI_EXTENSIONS_NAMESPACE = "http://extensions.ogsa.dorlavio.com";

    public static String OGSI_NAMESPACE = "http://ogsi.www.gridforum.org";

    public static String UTIL_NAMESPACE = "http://util.ogsa.dorlavio.com";

    static Class locatorTypeClass;

    static Class locatorTypeArrayClass;

    static Class handleTypeClass;

    static Class referenceTypeClass;

    static Class serviceReferenceTypeClass;

    static Class objectWrapperBeanClass;

    static {
        init();
    }

    /**
     * Obtains an <code>OGSIMapping</code> for the specified class.
     *
     * @param cls The class to obtain the mapping for
     *
     * @return The mapping for the specified class
     */
    public static OGSIMapping get(Class cls) {

        return ((OGSIMapping) mappings.get(cls));
    }

    /**
     * A single point of control that works with Class.forName to build all
     * of the binding classes.  All of the registered mappings will be
     * intialized through this one method.
     */
    private static void init() {

        QName qname;
        Class cls;

        // LocatorType
        cls = (locatorTypeClass == null) ? (locatorTypeClass = classForName("org.gridforum.www.ogsi.LocatorType")) : locatorTypeClass;
        qname = new QName(OGSI_NAMESPACE, "LocatorType");
        register(cls, qname, new BeanSerializerFactory(cls, qname), new BeanDeserializerFactory(cls, qname));

        // ArrayOf_LocatorType
        qname = new QName(OGSI_NAMESPACE, "ArrayOf_LocatorType");
        register((locatorTypeArrayClass == null) ? (locatorTypeArrayClass = classForName("[Lorg.gridforum.www.ogsi.LocatorType;")) : locatorTypeArrayClass, qname, new ArraySerializerFactory(), new ArrayDeserializerFactory());

        // HandleType
        cls = (handleTypeClass == null) ? (handleTypeClass = classForName("org.gridforum.www.ogsi.HandleType")) : handleTypeClass;
        qname = new QName(OGSI_NAMESPACE, "HandleType");
        register(cls, qname, new BeanSerializerFactory(cls, qname), new BeanDeserializerFactory(cls, qname));

        // ReferenceType
        cls = (referenceTypeClass == null) ? (referenceTypeClass = classForName("org.gridforum.www.ogsi.ReferenceType")) : referenceTypeClass;
        qname = new QName(OGSI_NAMESPACE, "ReferenceType");
        register(cls, qname, new BeanSerializerFactory(cls, qname), new BeanDeserializerFactory(cls, qname));

        // ServiceReferenceType
        cls = (serviceReferenceTypeClass == null) ? (serviceReferenceTypeClass = classForName("com.dorlavio.ogsa.extensions.ServiceReferenceType")) : serviceReferenceTypeClass;
        qname = new QName(OGSI_EXTENSIONS_NAMESPACE, "ServiceReferenceType");
        register(cls, qname, new BeanSerializerFactory(cls, qname), new BeanDeserializerFactory(cls, qname));

        // ObjectWrapperBean
        cls = (objectWrapperBeanClass == null) ? (objectWrapperBeanClass = classForName("com.dorlavio.ogsa.util.ObjectWrapperBean")) : objectWrapperBeanClass;
        qname = new QName(UTIL_NAMESPACE, "ObjectWrapperBean");
        register(cls, qname, new BeanSerializerFactory(cls, qname), new BeanDeserializerFactory(cls, qname));
    }

    /**
     * Registers and initializes a new mapping with the specified mapping
     * class, XML schema qname, serializer factory, and deserializer factory.
     *
     * @param cls The class to be mapped
     * @param qname The XML schema qname to be mapped to
     * @param serializer The serializer factory that will serialize instances
     *        of the mapped class
     * @param deserializer The deserializer factory that will deserializer
     *        to the mapped class
     */
    public static void register(Class cls, QName qname, SerializerFactory serializer, DeserializerFactory deserializer) {

        mappings.put(cls, new OGSIMapping(cls, qname, serializer, deserializer));
    }

    /**
     * Registers all of the OGSI type mappings with the specified call.
     *
     * @param call The call to register the mappings on
     */
    public static void registerAll(Call call) {

        Iterator iterator = mappings.keySet().iterator();

        while (iterator.hasNext()) {
            OGSIMapping mapping = (OGSIMapping) mappings.get(iterator.next());

            call.registerTypeMapping(mapping.getMappedClass(), mapping.getQName(), mapping.getSerializerFactory(), mapping.getDeserializerFactory());
        }
    }

    /**
     * Registers all of the OGSI type mappings with the registry's default
     * type mapping.
     *
     * @param registry The type mapping registry
     */
    public static void registerAll(TypeMappingRegistry registry) {

        TypeMapping typemapping;

        Iterator iterator = mappings.keySet().iterator();

        while (iterator.hasNext()) {
            typemapping = registry.getDefaultTypeMapping();

            OGSIMapping mapping = (OGSIMapping) mappings.get(iterator.next());

            typemapping.register(mapping.getMappedClass(), mapping.getQName(), mapping.getSerializerFactory(), mapping.getDeserializerFactory());
        }
    }

    /**
     * Private constructor.  Instances are not necessary.
     */
    private OGSITypeRegistration() {
    }

    static Class classForName(String className) {

        try {
            return (Class.forName(className));

        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
