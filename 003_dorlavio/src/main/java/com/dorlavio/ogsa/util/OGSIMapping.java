package com.dorlavio.ogsa.util;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.SerializerFactory;

/**
 * <p>
 * Contains a mapping of a binding class to a specific XML schema type.  It
 * contains the factories to serialize and deserialize instances of the
 * specified class.
 * </p>
 * <p>
 * A mapping of the class <code>LocatorType</code> would look something like
 * this:
 * </p>
 * <pre>
 * QName qname = new QName("http://foo.bar", "LocatorType");
 * SerializerFactory sf = new BeanSerializerFactory(LocatorType.class, qname);
 * DeserializerFactory df = new BeanDeserializerFactory(LocatorType.class, qname);
 *
 * OGSIMapping mapping = new OGSIMapping(LocatorType.class, qname, sf, df);
 * </pre>
 */
public class OGSIMapping {

    private DeserializerFactory deserializerFactory;

    private Class mappedClass;

    private QName qname;

    private SerializerFactory serializerFactory;

    /**
     * Construct a new mapping with the specified mapped class, XML
     * schema QName, serializer factory, and deserializer factory.
     *
     * @param mappedClass The class to be mapped
     * @param qname The XML schema qame to be mapped to
     * @param serializerFactory The factory that will serialize instances of
     *        the mapped class
     * @param deserializerFactory The factory that will deserialize to
     *        instances of the mapped class
     */
    public OGSIMapping(Class mappedClass, QName qname, SerializerFactory serializerFactory, DeserializerFactory deserializerFactory) {

        this.mappedClass = mappedClass;
        this.qname = qname;
        this.serializerFactory = serializerFactory;
        this.deserializerFactory = deserializerFactory;
    }

    /**
     * Obtains a <code>DeserializerFactory</code> that will deserialize
     * instances of the mapped class.
     *
     * @return The deserializer factory
     */
    public DeserializerFactory getDeserializerFactory() {

        return (deserializerFactory);
    }

    /**
     * Obtains the class that was mapped.
     *
     * @return The mapped class
     */
    public Class getMappedClass() {

        return (mappedClass);
    }

    /**
     * Obtains the XML schema qname that the class is mapped to.
     *
     * @return The XML schema qname
     */
    public QName getQName() {

        return (qname);
    }

    /**
     * Obtains a <code>SerializerFactory</code> that will serialize instances
     * of the mapped class.
     *
     * @return The serializer factory
     */
    public SerializerFactory getSerializerFactory() {

        return (serializerFactory);
    }

}
