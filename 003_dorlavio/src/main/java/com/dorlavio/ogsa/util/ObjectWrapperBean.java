package com.dorlavio.ogsa.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * An ObjectWrapperBean is used to represent classes of unknown type.  It
 * stores a serialized form of the object.
 * </p>
 */
public class ObjectWrapperBean
   implements Serializable {

     private static Logger logger = Logger.getLogger("com.dorlavio.ogsa.util");

     /**
      * The classes that serialized bytes from outside may hold: those of the
      * CA service's certificates and of the client's stored objects (strings,
      * numbers, vectors, hashtables, dates, files, URLs, sites and users with
      * their certificates). Any other class is refused.
      */
     public static final ObjectInputFilter SERIAL_FILTER = ObjectInputFilter.Config.createFilter(
             "java.lang.String;java.lang.Boolean;java.lang.Character;java.lang.Number;java.lang.Byte;"
             + "java.lang.Short;java.lang.Integer;java.lang.Long;java.lang.Double;java.lang.Object;"
             + "java.util.Vector;java.util.Hashtable;java.util.Map$Entry;java.util.Date;java.io.File;"
             + "java.net.URL;org.unicore.Vsite;org.unicore.User;java.security.cert.X509Certificate;"
             + "java.security.cert.Certificate$CertificateRep;sun.security.x509.X509CertImpl;!*");

     private byte[] bytes;

     private Object equalsCalc;

     private boolean hashCodeCalc = false;

     /**
      * Default constructor.  The <code>serialize</code> method must be
      * called prior to any <code>deserialize</code> call.
      */
     public ObjectWrapperBean() {
     }

     /**
      * Invokes the <code>serialize</code> method with the specified object.
      *
      * @param object The object to serialize
      */
     public ObjectWrapperBean(Object object) {

         serialize(object);
     }

     /**
      * Deserializes the contained bytes to its original object.
      *
      * @return The deserialized version of the contained bytes, or null if
      *         they cannot be read or hold a class that SERIAL_FILTER refuses
      */
     public Object deserialize() {

         try {
             ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
             in.setObjectInputFilter(SERIAL_FILTER);
             return in.readObject();

         } catch (Exception e) {
             logger.log(Level.WARNING, "Could not deserialize object.", e);

             return null;
         }
     }

    /**
     * Returns true if this object is equal to the specified object.
     *
     * @return True of the specified object is equal to this one
     * @param object The object to compare against
     */
    public synchronized boolean equals(Object object) {

        if (!(object instanceof ObjectWrapperBean)) {
            return (false);
        }

        ObjectWrapperBean that = (ObjectWrapperBean) object;

        if (that == null) {
            return (false);

        } else if (this == that) {
            return (true);

        } else if (equalsCalc != null) {
            return (equalsCalc == that);
        }

        equalsCalc = that;
        boolean equals = (((bytes == null) && (that.getBytes() == null)) || ((bytes != null) && (Arrays.equals(bytes, that.getBytes()))));
        equalsCalc = null;

        return (equals);
    }

    /**
     * Obtains the serialized bytes contained within this object.
     *
     * @return The serialized form of the object
     */
    public byte[] getBytes() {

        return (bytes);
    }

    /**
     * Returns a hash code for the object.
     *
     * @return The hash code for the object
     */
    public synchronized int hashCode() {

        if (hashCodeCalc) {
            return (0);
        }

        hashCodeCalc = true;

        int hashCode = 1;

        if (getBytes() != null) {

            for (int i = 0; i < Array.getLength(getBytes()); i++) {
                Object obj = Array.get(getBytes(), i);

                if ((obj != null) && (!obj.getClass().isArray())) {
                    hashCode += obj.hashCode();
                }
            }
        }

        hashCodeCalc = false;

        return (hashCode);
    }

    /**
     * Serializes this object's bytes based on the specified object.  Bytes
     * are stored internally.  If an exception occurs then the internal byte
     * array will be null.
     *
     * @param object The object to be serialized
     */
    public void serialize(Object object) {

        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
            objectOut.writeObject(object);
            objectOut.flush();
            byteOut.flush();
            objectOut.close();
            bytes = byteOut.toByteArray();

        } catch (Exception e) {
            bytes = null;
            logger.log(Level.WARNING, "Could not serialize object: " + object, e);
        }
    }

    /**
     * Sets the serialized bytes for this object.
     *
     * @param bytes The serialized bytes
     */
    public void setBytes(byte[] bytes) {

        this.bytes = bytes;
    }

}
