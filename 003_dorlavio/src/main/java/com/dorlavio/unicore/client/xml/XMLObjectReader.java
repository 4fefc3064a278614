/*
 * Rebuilds a Java object graph from an XML document in which each element names a class, either by
 * its tag or by a valuetype attribute. readObjectXML parses the stream or reader, strips line
 * breaks with the whitespace.xsl stylesheet, finds the object element under a UNICOREpro root, and
 * hands it to createOBJElement. createOBJElement dispatches by class to builders for wrapper
 * values and Base64 byte arrays, arrays, Vector, Hashtable, Date, File, and plain objects whose
 * fields scanFields sets by reflection. objTable, shared by every builder, maps each ID attribute
 * to the object built for it so that later IDREF elements resolve to that same instance; it is
 * cleared at the start and end of each readObjectXML call. At DEBUG level 3 a serialized BINARY-
 * copy of the object can also be decoded through a filtered ObjectInputStream.
 */
package com.dorlavio.unicore.client.xml;

import com.dorlavio.ogsa.util.ObjectWrapperBean;
import com.dorlavio.unicore.client.Client;
import com.dorlavio.unicore.client.util.PluginObjectInputStream;
import com.dorlavio.unicore.resourcemanager.ResourceManager;
import com.dorlavio.unicore.utility.UserMessages;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.util.Base64;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import sun.reflect.ReflectionFactory;

/**
* XMLObjectReader provides methods to read a java object from XML
* It is modeld after ObjectInoutStream but does not inherit from
* ObjectInputStream
*/
public class XMLObjectReader extends XMLObjectIO
{

  protected static Logger logger =
      Logger.getLogger("com.dorlavio.unicore.client.xml");

  /**
   * Maps an element's numeric ID (Integer) to a HashObject holding the instance built for it;
   * filled by newHashed and read when an element carries IDREF instead of ID.
   */
  private Hashtable objTable = new Hashtable();
  private Document doc;
  private DocumentBuilderFactory builderfactory;
  private DocumentBuilder builder;
  /**
   * Writes nested trace output; createOBJElement pushes one indent level per element, so the depth
   * of the trace follows the depth of the XML tree.
   */
  XMLObjectIO.DebugMessages debug = new XMLObjectIO.DebugMessages("|", " |");
  /**
   * The MIME decoder ignores line separators inside the Base64 text, so encoded byte arrays may be
   * wrapped over several lines.
   */
  private Base64.Decoder decoder = Base64.getMimeDecoder();

  /**
   * The public constructors set exactly one of these; readObjectXML parses from in when it is
   * non-null and otherwise from reader.
   */
  private InputStream in;
  private Reader reader;

  /**
   * Shared setup: builds the DOM parser with external entities and external DTD loading turned
   * off; a failure to set a feature is only logged, and parser creation goes on.
   */
  private XMLObjectReader() throws TransformerConfigurationException
  {
    builderfactory = DocumentBuilderFactory.newInstance();
    try
    {
      // input files come from outside, so external entities are not resolved
      builderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      builderfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }
    catch(ParserConfigurationException e)
    {
      logger.log(Level.SEVERE, "",e);
    }
    try
    {
      builder = builderfactory.newDocumentBuilder();
    }
    catch(javax.xml.parsers.ParserConfigurationException e)
    {
      logger.log(Level.SEVERE, "",e);
    }
    // Recoverable parse errors are rethrown, so parse fails on them; warnings are logged with
    // their line and URI, and parsing continues.
    builder.setErrorHandler(new ErrorHandler()
    {
      public void error(SAXParseException err) throws SAXParseException
      {
        throw err;
      }
      public void fatalError(SAXParseException exception) throws SAXException
      {
      }
      public void warning(SAXParseException err) throws SAXParseException
      {
        logger.warning("** Warning, line "+ err.getLineNumber() + ", uri " + err.getSystemId());
        logger.warning("   " + err.getMessage());
      }
    });
  }

  /**
   * The file stream is wrapped in DataInputStream and BufferedInputStream here and then passed to
   * the private InputStream constructor.
   */
  public XMLObjectReader(File fin) throws FileNotFoundException,
      TransformerConfigurationException
  {
    this(new BufferedInputStream(new DataInputStream(new FileInputStream(fin))));
  }

  private XMLObjectReader(InputStream in) throws TransformerConfigurationException
  {
    this();

    // A BufferedInputStream from the File constructor is not a DataInputStream, so it takes the
    // else branch and is wrapped once more.
    if (in instanceof DataInputStream)
      this.in = new BufferedInputStream(in);
    else
      this.in = new BufferedInputStream(new DataInputStream(in));
  }

  /**
   * Leaves in null, so readObjectXML parses through an InputSource built on this buffered reader.
   */
  public XMLObjectReader(Reader reader) throws TransformerConfigurationException
  {
    this();
    this.reader = new BufferedReader(reader);
  }

  /**
   * Returns a replacement for an object that was rebuilt field by field, or null when its class
   * needs none or rebuilding fails; the caller keeps the original when null comes back.
   */
  private Object correctJOSReadMethod(Object obj, Class objClass)
  {
    Object new_obj = null;
    if( objClass == java.net.URL.class ) {
      try {
        URL old_url = (URL)obj;
        // Building a new URL through its constructor from protocol, host, port and file lets URL
        // set up its own internal state instead of relying on copied fields.
        URL new_url = new URL(old_url.getProtocol(), old_url.getHost(), old_url.getPort(), old_url.getFile());
        new_obj = new_url;
      }
      catch( MalformedURLException mue ) {
        logger.log(Level.SEVERE,"",mue);
      }
    }
    else if( (objClass==org.unicore.User.class) || (objClass==org.unicore.Vsite.class) ) {
      // A serialization round trip runs any readObject logic these two classes define, which the
      // reflective field filling in scanFields does not.
      new_obj = reserializeJOS( obj );
    }
    return new_obj;
  }

  /**
   * Builds an array from an element with a length attribute and one child element per slot, each
   * carrying its slot index in an i attribute; slot values come from recursive createOBJElement
   * calls.
   */
  private Object createOBJArray( Class objClass, Element elem )
      throws IOException
  {
    int iObj;
    int i;

    Object obj = null;

    objClass = objClass.getComponentType();

    int dim = new Integer(elem.getAttribute("dim")).intValue();

    int length = new Integer(elem.getAttribute("length")).intValue();
    try
    {
      // A negative or non-numeric length throws here; the exception is swallowed and obj stays
      // null. Primitive component types such as int are handled by the same call.
      obj = Array.newInstance(objClass, length);
    }
    catch(Exception e)
    {
      // may throw exception if the length is negative; arrays of primitives are made too
    }

    Attr idAttr = elem.getAttributeNode("ID");
    Integer id = new Integer(idAttr.getNodeValue());

    // The array is registered before its slots are filled, so a child that refers back to this
    // array by IDREF gets this same instance; an ID already in objTable returns the new array
    // unfilled.
    if (!newHashed(id, obj))
      return obj;

    int elemIndex;
    Element elemi;
    Node listi;
    NodeList list = elem.getChildNodes();

    iObj = 0;

    for (i = 0; i < list.getLength(); i++)
    {
      listi = list.item(i);
      if (listi.getNodeType() == Node.ELEMENT_NODE)
      {
        elemi = (Element)listi;

       // Children must appear in slot order; a mismatched i is only logged, and the value still
       // goes into slot iObj, so position, not the attribute, decides the slot.
       elemIndex = new Integer(elemi.getAttribute("i")).intValue();
        if (iObj != elemIndex)
         logger.severe("ERROR: iObj!=elemIndex in createOBJArray");

        // For a primitive array Array.set unwraps the wrapper object returned by createOBJElement
        // (an Integer into an int slot, for example); more element children than length make this
        // throw, and createOBJElement's handler logs it.
        Array.set(obj, iObj, createOBJElement(elemi));
        iObj++;
      }
      else if (listi.getNodeType() == Node.COMMENT_NODE)
      {
      }
      else if (listi.getNodeType() == Node.TEXT_NODE)
      {
        String value = listi.getNodeValue();
        // Only whitespace text that begins with a newline, as left by indentation, is accepted
        // between child elements; any other text is reported and skipped.
        if (!(value.startsWith("\n") && value.trim().length() <= 0))
        {
          logger.severe("ERROR: Node.TEXT_NODE in createOBJArray");
        }
      }
      else
      {
        logger.severe("ERROR: Node." + listi.getNodeType() +
                         "_NODE in createOBJArray");
      }
    }

    if (iObj != length)
    {
      logger.severe("ERROR: iObj != length in createOBJArray");
    }
    return obj;
  }

  /**
   * Rebuilds a Date from its first fastTime descendant, which must decode to a Long holding epoch
   * milliseconds; for example fastTime 0 gives the start of 1970 UTC.
   */
  private Date createOBJDate( Class objClass, Element elem )
      throws IOException
  {
    NodeList list = elem.getElementsByTagName("fastTime");
    Date date;
    if (list.getLength() > 0)
    {
      Element timeElem = (Element)list.item(0);
      Long fastTime = (Long)createOBJElement(timeElem);
      date = new Date(fastTime.longValue());
    }
    else
    {
      logger.warning("No fastTime element found in Date element");
      // Without a fastTime element the date falls back to the current time, not to epoch zero.
      date = new Date();
    }

    // The Date is registered only after fastTime has been decoded, so the fastTime element's own
    // ID enters objTable first.
    Attr idAttr = elem.getAttributeNode("ID");
    Integer id = new Integer(idAttr.getNodeValue());
    if (!newHashed(id, date))
      return date;

    return date;
  }

  /**
   * Central recursive dispatcher: returns null for -NULL markers, the earlier instance for IDREF
   * elements, and otherwise resolves the class and routes the element to the builder for it;
   * exceptions from the builders are logged and the current obj is returned.
   */
  private Object createOBJElement(Element elem)
      throws IOException
  {
    if (DEBUG >= 1)
    {
      // print XML element and attributes
      StringBuffer buf = new StringBuffer("createOBJElement(" + "<" +
                                          elem.getTagName());
      NamedNodeMap attrMap = elem.getAttributes();
      Attr attr;
      for (int i = 0; i < attrMap.getLength(); i++)
      {
        attr = (Attr)attrMap.item(i);
        buf.append(" " + attr.getName() + "=\"" + attr.getValue() + "\"");
      }
      buf.append(">)");
      debug.println(buf.toString());
    }
    debug.pushIndent();

    Object obj = null;


    String elemTag = elem.getNodeName();

    // An empty element whose tag ends in -NULL stands for a null reference and carries no ID.
    if (!elem.hasChildNodes()&&elemTag.endsWith("-NULL"))
    {
      debug.popIndent();
      return null;
    }

    Attr idAttr = elem.getAttributeNode("ID");
    if (idAttr == null)
    {
      // An element without an ID must carry IDREF naming an ID already built earlier in document
      // order, because the lookup only reads objTable.
      Attr idrefAttr = elem.getAttributeNode("IDREF");
      Integer idref = new Integer(idrefAttr.getNodeValue());
      HashObject hobj = (HashObject)objTable.get(idref);
      obj = hobj.obj;
      debug.popIndent();
      return obj;
    }

    Class objClass = null;

    try
    {
      // valuetype, when present, overrides the tag as the class name, so a tag can be a field name
      // while the attribute names the type.
      Attr valueType = elem.getAttributeNode("valuetype");
      String className;
      if (valueType != null)
        className = valueType.getNodeValue();
      else
        className = elemTag;

      // For example a tag such as java.lang.Class-NOT-YET-IMPLEMENTED resolves as java.lang.Class.
      if (className.endsWith("-NOT-YET-IMPLEMENTED"))
      {
        className = className.substring(0,
            className.lastIndexOf("-NOT-YET-IMPLEMENTED"));
      }

      try
      {
        objClass = resolveClass(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        // When the name as written does not resolve, a second lookup is tried with the name passed
        // through validClassName; if that also fails, the outer handler reports it and objClass
        // stays null.
        objClass = resolveClass(validClassName(className));
      }
    }
    catch (ClassNotFoundException cnfe)
    {
      UserMessages.error(cnfe.toString());
      logger.log(Level.SEVERE,"",cnfe);
    }

    // An unresolvable class yields null for this element, so the field or slot that holds it stays
    // null.
    if (objClass == null)
    {
      debug.println(0,""+elem.getNodeName());
      debug.popIndent();
      return null;
    }

    try {
    // createOBJText returns null for every class it does not handle, which is what sends arrays of
    // other types and all remaining classes into the branches below.
    obj = createOBJPrimitive(objClass, elem);
    if (obj == null)
    {
      if (objClass.isArray())
      {
        obj = createOBJArray(objClass, elem);
      }
      else if (objClass == Class.class)
      {
        obj = createOBJNotYetImplemented(objClass, elem);
        if (DEBUG >= 2)
        {
          UserMessages.error(objClass + "-NOT-YET-IMPLEMENTED");
          debug.println(2, objClass + "-NOT-YET-IMPLEMENTED");
        }
        // This throw is caught by the handler at the end of the method, so the call still returns
        // the instance built above after logging the error.
        throw new RuntimeException(objClass + "-NOT-YET-IMPLEMENTED");
      }
      else if (objClass == Vector.class)
      {
        obj = createOBJVector(objClass, elem);
      }
      else if (objClass == Hashtable.class)
      {
        obj = createOBJHashtable(objClass, elem);
      }
      else if (objClass == Date.class)
      {
        obj = createOBJDate(objClass, elem);
      }
      else if (objClass == File.class)
      {
        obj = createOBJFile(objClass, elem);
      }
      else
      {
        // General objects are allocated without running their constructors when a no-arg
        // constructor is missing; see newObjectInstance.
        obj = newObjectInstance(objClass);
        // The allocation paths in newObjectInstance may skip Hashtable's own constructor, so a
        // Hashtable subclass is rebuilt through its no-arg constructor to get an initialized
        // internal table.
        if(obj instanceof Hashtable) {
          try{
            obj = objClass.newInstance();
          }
          catch(Exception e){
            logger.log(Level.SEVERE,"",e);
          }
        }

        Integer id = new Integer(idAttr.getNodeValue());
        // Registering before scanFields lets descendants that point back by IDREF receive this
        // same, partly filled instance, which is how cycles are rebuilt.
        if (!newHashed(id, obj))
          return obj;
        scanFields(elem, obj, objClass);

        // objTable keeps the instance registered above, so IDREFs to this ID elsewhere resolve to
        // that instance and not to a replacement returned here.
        Object new_obj = correctJOSReadMethod( obj, objClass );
        if( new_obj != null )
          obj = new_obj;
      }
    }
    }
    catch (Exception e)
    {
      // Any failure inside a builder is logged and obj keeps whatever value it had, possibly null
      // or partly filled.
      logger.log(Level.SEVERE,"ERROR in createOBJElement: ",e);
    }
    debug.popIndent();

    return obj;
  }

  /**
   * Rebuilds a File from the string value of its first path descendant.
   */
  private File createOBJFile( Class objClass, Element elem )
      throws IOException
  {
    File file;

    NodeList list = elem.getElementsByTagName("path");
    if (list.getLength() > 0)
    {
      Element pathElem = (Element)list.item(0);
      String path = (String)createOBJElement(pathElem);
      file = new File(path);
    }
    else
    {
      logger.warning("No path element found in File element");
      // A missing path element gives a File with an empty path instead of failing.
      file = new File("");
    }

    Attr idAttr = elem.getAttributeNode("ID");
    Integer id = new Integer(idAttr.getNodeValue());
    if (!newHashed(id, file))
      return file;

    return file;
  }

  /**
   * The size attribute serves both as the initial capacity and as the entry count checked after
   * reading.
   */
  private Hashtable createOBJHashtable( Class objClass, Element elem )
      throws IOException
  {
    int size = new Integer(elem.getAttribute("size")).intValue();
    Hashtable table = new Hashtable(size);
    boolean isSuperClass = false;
    createOBJHashtable(table, objClass, elem, isSuperClass);
    return table;
  }

  /**
   * Fills table from entry elements; each entry's child with a value attribute becomes the value
   * and a child with a key attribute becomes the key, and both attributes must equal the entry's
   * index i.
   */
  private void createOBJHashtable( Hashtable table, Class objClass,
                                   Element elem, boolean isSuperClass )
      throws IOException
  {
    int size = new Integer(elem.getAttribute("size")).intValue();
    Node listi;

    Attr idAttr = elem.getAttributeNode("ID");
    // isSuperClass is true when scanFields fills the Hashtable part of a subclass instance, which
    // is already registered under its own ID, so no second registration is done.
    if (!isSuperClass)
    {
      Integer id = new Integer(idAttr.getNodeValue());
      if (!newHashed(id, table))
        return;
    }

    NodeList list = elem.getChildNodes();

    int iTable = 0;

    for (int i = 0; i < list.getLength(); i++)
    {
      listi = list.item(i);
      if (listi.getNodeType() == Node.ELEMENT_NODE)
      {
        Element keyElem = null;
        Element valueElem = null;
        Element elemi = (Element)listi;

        if (iTable != new Integer(elemi.getAttribute("i")).intValue())
        {
          logger.severe("ERROR: iVec!=elemIndexin createOBJHastable");
        }

        NodeList keyval = elemi.getChildNodes();

        for (int j = 0; j < keyval.getLength(); j++)
        {
          Node keyvalj = keyval.item(j);
          if (keyvalj.getNodeType() == Node.ELEMENT_NODE)
          {
            Element elemj = (Element)keyvalj;
            // DOM getAttribute returns an empty string when the attribute is absent, so the length
            // check decides whether this child is the value element.
            String attr = elemj.getAttribute("value");
            if ((attr != null) && (attr.length() > 0))
            {
              if (iTable != new Integer(attr).intValue())
              {
                logger.severe("ERROR: iTable!=elemIndexin createOBJHastable");
              }
              valueElem = elemj;
            }
            else
            {
              attr = elemj.getAttribute("key");
              if ((attr != null) && (attr.length() > 0))
              {
                if (iTable != new Integer(attr).intValue())
                {
                  logger.severe("ERROR: iTable!=elemIndexin createOBJHastable");
                }
                keyElem = elemj;
              }
            }
          }
        }
        // The key is built before the value, so IDs defined inside the key are in objTable when
        // the value refers to them.
        Object key = createOBJElement(keyElem);
        Object value = createOBJElement(valueElem);
        // Hashtable.put throws on a null key or value, including one decoded from a -NULL marker;
        // the exception propagates to createOBJElement's handler.
        table.put(key, value);

        iTable++;
      }
      else if (listi.getNodeType() == Node.COMMENT_NODE)
      {
      }
      else if (listi.getNodeType() == Node.TEXT_NODE)
      {
        String value = listi.getNodeValue();
        if (!(value.startsWith("\n") && (value.trim().length() == 0)))
        {
          logger.severe("ERROR: Node.TEXT_NODE in createOBJHashtable");
        }
      }
      else
      {
        logger.severe("ERROR: Node." + listi.getNodeType() +
                         "_NODE in createOBJVector");
      }
    }

    // A count different from the size attribute is only logged; the entries already read stay in
    // the table.
    if (iTable != size)
    {
      logger.severe("ERROR: iTable != size");
    }
  }

  /**
   * Builds an instance of the class without its constructors, registers it, and fills its fields
   * from the child elements.
   */
  private Object createOBJNotYetImplemented( Class valueClass, Element elem )
      throws Exception
  {
    Object obj = newObjectInstance(valueClass);

    Attr idAttr = elem.getAttributeNode("ID");
    Integer id = new Integer(idAttr.getNodeValue());
    if (!newHashed(id, obj))
      return obj;

    scanFields(elem, obj, valueClass);

    return obj;
  }

  /**
   * Only delegates to createOBJText; a null result tells createOBJElement to try the structured
   * builders.
   */
  private Object createOBJPrimitive( Class valueClass, Element elem )
      throws IOException
  {
    return createOBJText(valueClass, elem);
  }

  /**
   * Decodes wrapper types, String, Character and Base64 byte arrays from the element's text;
   * returns null for any other class, and also when parsing fails, with the error reported.
   */
  private Object createOBJText( Class valueClass, Element elem )
  {
    Object obj = null;
    String value = null;

    try
    {
      if (valueClass == Boolean.class)
      {
        obj = new Boolean(createTEXTString(elem));
      }
      else if (valueClass == Byte.class)
      {
        obj = new Byte(createTEXTString(elem));
      }
      else if (valueClass == Short.class)
      {
        obj = new Short(createTEXTString(elem));
      }
      else if (valueClass == Integer.class)
      {
        obj = new Integer(createTEXTString(elem));
      }
      else if (valueClass == Long.class)
      {
        obj = new Long(createTEXTString(elem));
      }
      else if (valueClass == Double.class)
      {
        obj = new Double(createTEXTString(elem));
      }
      else if (valueClass == Character.class)
      {
        // Text longer than one character is rejected with obj left null; empty text makes charAt
        // throw, which the handler below reports.
        value = fromvalidXML(createTEXTString(elem));
        if (value.length() > 1)
          UserMessages.error("ERROR: String too long for Character");
        else
        {
          obj = new Character(value.charAt(0));
        }
      }
      else if (valueClass == String.class)
      {
        value = createTEXTString(elem);
        if (value == null)
        {
          obj = value;
        }
        else
        {
          obj = fromvalidXML(value);
        }
      }
      else if (valueClass.isArray())
      {
        valueClass = valueClass.getComponentType();
        if (valueClass == Byte.TYPE)
        {
          value = createTEXTString(elem);
          long timing = System.currentTimeMillis();
          // byte[] is decoded straight from Base64 text; for example the text AAE= gives the two
          // bytes 0 and 1.
          obj = decoder.decode(value);
          timing = System.currentTimeMillis() - timing;
          if (TIMING > 1)
            logger.info("TIMING[2]: BASE64 decoding in " + timing +
                           " milliseconds");
        }
        else if (valueClass == Byte.class)
        {
          value = createTEXTString(elem);
          // Byte[] is decoded the same way and then boxed element by element.
          byte[] valbyte = decoder.decode(value);
          Byte[] val = new Byte[valbyte.length];
          for (int i = 0; i < valbyte.length; i++)
          {
            val[i] = new Byte(valbyte[i]);
          }
          obj = val;
        }
      }
    }
    catch (Exception e)
    {
      UserMessages.error(e.toString());
      logger.log(Level.SEVERE,"",e);
    }

    // Only a successfully decoded value with an ID attribute is registered; elements without an
    // ID, such as the fastTime and path children, are not.
    if (obj != null)
    {
      Attr idAttr = elem.getAttributeNode("ID");
      if (idAttr != null)
      {
        Integer id = new Integer(idAttr.getNodeValue());
        if (!newHashed(id, obj))
          return obj;
      }
    }

    return obj;
  }

  /**
   * Builds a Vector from its size attribute and one element child per item in index order.
   */
  private Vector createOBJVector(Class objClass, Element elem)
      throws IOException
  {
    int size = new Integer(elem.getAttribute("size")).intValue();
    Vector vec = new Vector(size);
    boolean isSuperClass = false;
    createOBJVector(vec, objClass, elem, isSuperClass);
    return vec;
  }

  private void createOBJVector(Vector vec, Class objClass, Element elem,
                               boolean isSuperClass)
      throws IOException
  {
    int size = new Integer(elem.getAttribute("size")).intValue();
    Node listi;

    Attr idAttr = elem.getAttributeNode("ID");
    if (!isSuperClass)
    {
      Integer id = new Integer(idAttr.getNodeValue());
      if (!newHashed(id, vec))
        return;
    }

    NodeList list = elem.getChildNodes();

    int iVec = 0;

    for (int i = 0; i < list.getLength(); i++)
    {
      listi = list.item(i);
      if (listi.getNodeType() == Node.ELEMENT_NODE)
      {
        Element elemi = (Element)listi;
        if (iVec != new Integer(elemi.getAttribute("i")).intValue())
        {
          logger.severe("ERROR: iVec!=elemIndexin createOBJVector");
        }
        Object objElem = createOBJElement(elemi);
        // Items are appended in document order, since iVec always equals the current vector size;
        // a mismatched i attribute is only logged.
        vec.add(iVec, objElem);
        iVec++;
      }
      else if (listi.getNodeType() == Node.COMMENT_NODE)
      {
      }
      else if (listi.getNodeType() == Node.TEXT_NODE)
      {
        String value = listi.getNodeValue();
        if (!(value.startsWith("\n") && (value.trim().length() == 0)))
        {
          logger.severe("ERROR: Node.TEXT_NODE in createOBJVector");
        }
      }
      else
      {
        logger.severe("ERROR: Node." + listi.getNodeType() +
                         "_NODE in createOBJVector");
      }
    }

    if (iVec != size)
    {
      logger.severe("ERROR: iVec != size");
    }
  }

  /**
   * Returns the text content of a leaf element, taking the last text or CDATA child that is not
   * newline-led whitespace; element children are reported, not read.
   */
  private String createTEXTString(Element elem)
  {
    Node listi;

    String returnValue = null;

    NodeList list = elem.getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
    {
      listi = list.item(i);
      if (listi.getNodeType() == Node.ELEMENT_NODE)
      {
        UserMessages.error("ERROR: ELEMENT_NODE in getTEXTValue");
      }
      else if (listi.getNodeType() == Node.COMMENT_NODE)
      {
      }
      else if (listi.getNodeType() == Node.TEXT_NODE)
      {
        String value = listi.getNodeValue();
        // For example the text "\n   " is indentation and is skipped, while " x" is kept as
        // written, leading space included.
        if (!(value.startsWith("\n") && (value.trim().length() <= 0)))
        {
          returnValue = value;
          debug.println(" TEXT_NODE \"" + value + "\"");
        }
      }
      else if (listi.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        // CDATA content is taken as is, even when it is only whitespace.
        returnValue = listi.getNodeValue();
        debug.println(" CDATA_SECTION_NODE \"" + returnValue + "\"");
      }
      else
      {
        debug.println(0," UNKNOWN: "+listi.getNodeType());
        UserMessages.error("UNKNOWN: " + listi.getNodeType());
      }
    }
    // With no usable text the result is an empty string, never null; the warning is shown only
    // when the element had children that were all skipped.
    if (returnValue == null)
    {
      if (elem.hasChildNodes())
        UserMessages.warning("WARNING: no TEXT value found");
      returnValue = new String();
    }
    return returnValue;
  }

  /**
   * Records obj under the element's ID and returns true, or returns false when the ID is already
   * present, in which case the earlier instance is kept and callers stop filling the new one.
   */
  private boolean newHashed(Integer hashcode, Object obj)
  {
    if (objTable.containsKey(hashcode))
    {
      HashObject prev = (HashObject)objTable.get(hashcode);
      // The same instance appearing twice is traced as a repeat; a different instance under an
      // existing ID is logged as an error, and the first entry still wins.
      if (obj == prev.obj)
      {
        debug.println(2, " IDREF=" + prev.objID);
        debug.println(2,
                      "WARNING: Object already written: " + hashcode);
      }
      else
      {
        logger.severe(
            "ERROR in XMLObjectWriter: identical hashCode for distinct objects!!!");
      }
      return false;
    }
    objTable.put(hashcode, new HashObject(obj, hashcode.intValue()));
    debug.println(2, " ID=" + hashcode);
    return true;
  }

  /**
   * Read Object from XML stream.
   */
  public synchronized Object readObjectXML()
      throws IOException
  {
    // Synchronized because doc and objTable are shared by every builder during a read; each call
    // parses, transforms and decodes the whole document.
    Object obj = null;
    Object objBinary = null;
    Element root;
    Element elemObj = null;
    Element elemObjBin = null;
    Node listi;

    long timing = System.currentTimeMillis();
    // Clearing first keeps IDs from an earlier document from matching IDREFs in this one.
    objTable.clear();
    try
    {
      if (in != null)
      {
        // Parse errors of any kind are logged and rethrown as IOException, so nothing is decoded
        // from a document that failed to parse.
        doc = builder.parse(in);
      }
      else if (reader != null)
      {
        doc = builder.parse(new InputSource(reader));
      }
      else
      {
        throw new Exception("ERROR in XMLObjectReader; neither InputStream nor Reader specified");
      }
    }
    catch (Exception e)
    {
      logger.log(Level.SEVERE,"",e);
      throw new IOException(e);
    }
    long timeparse = System.currentTimeMillis();
    if (TIMING > 1)
      logger.info("TIMING[2]: XML file parsed in " +
                         (timeparse - timing) + " milliseconds");

    // optional XSL transformation
    // transformation of unicore XML

    DOMResult domresult = new DOMResult();
    DOMSource domsource = new DOMSource(doc.getDocumentElement());

    try
    {
      // whitespace transformation removes CRLF from the parsed document
      Transformer transformer = tFactory.newTransformer();
      // The stylesheet is read from the jar directory each time; if it cannot be read or the
      // transform fails, domresult is set to null and the untransformed document is decoded
      // instead.
      String filename = ResourceManager.getJarDirectory()
                        + File.separator + "whitespace.xsl";
      debug.println(2,"Using " + filename
                                   + " to remove CRLF in XML files");

      File fileCRLF = new File(filename);
      if (!fileCRLF.canRead())
      {
        throw new TransformerConfigurationException("Cannot read "
                                                    + fileCRLF.getName());
      }
      StreamSource stylesource = new StreamSource(fileCRLF);
      transformer = tFactory.newTransformer(stylesource);
      transformer.transform(domsource, domresult);

      if (DEBUG >= 3)
      {
        DOMSource srcdebug = new DOMSource(domresult.getNode());
        // At DEBUG level 3 the transformed tree is also written to tttread.xml in the working
        // directory.
        StreamResult resdebug = new StreamResult(new File("tttread.xml"));
        Transformer transdebug = tFactory.newTransformer();
        transdebug.transform(srcdebug, resdebug);

      }
    }
    catch (TransformerConfigurationException tce)
    {
      logger.severe("\n** Transformer Factory error");
      logger.severe("   " + tce.getMessage());
      Throwable x = tce;
      if (tce.getException() != null)
        x = tce.getException();
      logger.log(Level.SEVERE,"", x);
      domresult = null;
    }
    catch (TransformerException te)
    {
      logger.severe("\n** Transformation error");
      logger.severe("   " + te.getMessage());
      Throwable x = te;
      if (te.getException() != null)
        x = te.getException();
      logger.log(Level.SEVERE,"", x);
      domresult = null;
    }
    catch (Exception e)
    {
      logger.log(Level.SEVERE,"",e);
      domresult = null;
    }

    long timewhite = System.currentTimeMillis();
    if (TIMING > 1)
      logger.info("TIMING[2]: XML transformed in " + (timewhite-timeparse) +
                         " milliseconds");

    // The transform result replaces doc only when it succeeded.
    if (domresult != null)
    {
      doc = (Document)domresult.getNode();
    }

    // read in

    root = doc.getDocumentElement();
    // New-format files wrap the object in a UNICOREpro root, next to an optional element whose
    // name starts with BINARY-; when several children match, the last of each kind is kept.
    if (root.getTagName().equals("UNICOREpro"))
    {
      NodeList list = root.getChildNodes();
      for (int i = 0; i < list.getLength(); i++)
      {
        listi = list.item(i);
        if (listi.getNodeType() == Node.ELEMENT_NODE)
        {
          if (listi.getNodeName().startsWith("BINARY-"))
            elemObjBin = (Element)listi;
          else
            elemObj = (Element)listi;
        }
      }

      // A missing CHECKSUM attribute reads as an empty string, and Long.valueOf then throws
      // NumberFormatException out of this method.
      long checksum = (Long.valueOf(root.getAttribute("CHECKSUM"))).longValue();
      long checknew = getCheckSum(elemObj);
      // A checksum mismatch never stops reading; the modification warning appears only at DEBUG
      // level 2 or higher.
      if (checknew != checksum)
      {
        if (DEBUG >= 2)
        {
          debug.println(2, "CHECKSUM stored: " + checksum +
                        " CHECKSUM calculated:  " + checknew);
          UserMessages.warning(res.getString("JOB_MODIFIED"));
        }
      }
    }
    else
    {
      // Any other root is treated as the older format, in which the root element is itself the
      // object.
      UserMessages.warning(res.getString("XML_FORMAT_0"));
      elemObj = root;
    }

    try
    {
      debug.println("\n\nSTARTING DOM INPUT of " + root + "\nSTARTED");
      // Failures during decoding are logged, and obj stays null.
      obj = createOBJElement(elemObj);
      debug.println("FINISHED new DOM INPUT of " + root);
    }
    catch (Exception e)
    {
      logger.log(Level.SEVERE,"error: ", e);
    }

    long timecreate = System.currentTimeMillis();
    if (TIMING > 1)
      logger.info("TIMING[2]: XML object creation in " + (timecreate-timewhite) +
                         " milliseconds");

    timing = System.currentTimeMillis() - timing;
    if (TIMING > 0)
      logger.info("TIMING[1]: XML format read in " + timing +
                         " milliseconds");

    // The binary copy is decoded only at DEBUG level 3 for comparison; objBinary is not returned.
    if (DEBUG >= 3)
    {
      if (elemObjBin != null)
      {
        try
        {
          byte[] bytes = new byte[]{};
          // The empty array only supplies byte[].class, so createOBJText takes its Base64 branch.
          bytes = (byte[])createOBJText(bytes.getClass(), elemObjBin);
          ObjectInputStream ois;
          if (bytes != null)
          {
            try
            {
              ois = new PluginObjectInputStream(new ByteArrayInputStream(bytes),
                  Client.getPluginManager());
              ois.setObjectInputFilter(ObjectWrapperBean.SERIAL_FILTER);
              objBinary = ois.readObject();
              ois.close();
            }
            catch (ClassNotFoundException cnfe) // catch not yet installed JPlugins
            {
              UserMessages.error(res.getString("PLUGIN_NOT_AVAILABLE") +
                                    cnfe);
              // Each failure below makes the whole call return null, even when obj was already
              // built from the XML.
              return null;
            }
            catch (InvalidClassException cnfe)
            {
              logger.log(Level.SEVERE,"",cnfe);
              UserMessages.error(res.getString("INCOMPATIBLE_JOB"));
              return null;
            }
            catch (Exception e)
            {
              UserMessages.error((res.getString("ERROR_READING_JOB")) + e);
              return null;
            }
          }
        }
        catch (Exception e)
        {
          UserMessages.error(e.toString());
          logger.log(Level.SEVERE,"",e);
        }
      }
    }

    // Clearing again releases the references to every decoded object once the call ends.
    objTable.clear();
    return obj;
  }

  /**
   * Read Object from XML stream just the binary part.
   */
  public synchronized Object readObjectXMLbinary()
      throws IOException
  {
    // Reads only the BINARY- element and returns its deserialized object, or null when DEBUG is
    // below 3, no binary element exists, or decoding fails.
    Object objBinary = null;
    Element root;
    Element elemObjBin = null;

// the binary part is only read in debug mode
    if (DEBUG < 3)
      return null;

    long timing = System.currentTimeMillis();
    try
    {
      if (in != null)
      {
        doc = builder.parse(in);
      }
      else if (reader != null)
      {
        doc = builder.parse(new InputSource(reader));
      }
      else
      {
        throw new Exception("ERROR in XMLObjectReader; neither InputStream nor Reader specified");
      }
    }
    catch (Exception e)
    {
      logger.log(Level.SEVERE,"",e);
      throw new IOException(e);
    }

    // no transformation

    // read in

    root = doc.getDocumentElement();
    if (root.getTagName().equals("UNICOREpro"))
    {
      NodeList list = root.getChildNodes();
      for (int i = 0; i < list.getLength(); i++)
      {
        Node listi = list.item(i);
        if (listi.getNodeType() == Node.ELEMENT_NODE)
        {
          // Unlike readObjectXML, the first BINARY- child is used, and the document is not
          // transformed first.
          if (listi.getNodeName().startsWith("BINARY-"))
          {
            elemObjBin = (Element)listi;
            break;
          }
        }
      }

      if (elemObjBin == null)
        UserMessages.error("No binary object found in XML file");
    }
    else
    {
      UserMessages.error("Loaded old XML format,\nno binary object available in XML file");
    }

    if (elemObjBin != null)
    {
      try
      {
        byte[] bytes = new byte[]{};
        // The Base64 text is decoded to bytes and then read through the plugin-aware stream, so
        // classes from installed plugins can resolve, with SERIAL_FILTER applied.
        bytes = (byte[])createOBJText(bytes.getClass(), elemObjBin);
        ObjectInputStream ois;
        if (bytes != null)
        {
          try
          {
            ois = new PluginObjectInputStream(new ByteArrayInputStream(bytes),
                Client.getPluginManager());
            ois.setObjectInputFilter(ObjectWrapperBean.SERIAL_FILTER);
            objBinary = ois.readObject();
            ois.close();
          }
          catch (ClassNotFoundException cnfe) // catch not yet installed JPlugins
          {
            UserMessages.error(res.getString("PLUGIN_NOT_AVAILABLE") +
                                  cnfe);
            return null;
          }
          catch (InvalidClassException cnfe)
          {
            logger.log(Level.SEVERE,"",cnfe);
            UserMessages.error(res.getString("INCOMPATIBLE_JOB"));
            return null;
          }
          catch (Exception e)
          {
            UserMessages.error((res.getString("ERROR_READING_JOB")) + e);
            return null;
          }
        }
      }
      catch (Exception e)
      {
        UserMessages.error(e.toString());
        logger.log(Level.SEVERE,"",e);
      }
    }
    timing = System.currentTimeMillis() - timing;
    if (TIMING > 2)
      logger.info("TIMING[2]: binary object read from " +
                         "XML file in " + timing + " milliseconds");

    // Null here means the binary part was absent, unreadable or skipped.
    return objBinary;
  }

// uses new streams for reserialization
  private Object reserializeJOS(Object obj)
  {
    // Writes obj with Java serialization and reads it back through a stream limited by
    // SERIAL_FILTER; an I/O or class error gives null, and correctJOSReadMethod's caller then
    // keeps the original.
    Object new_obj = null;
    try
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(obj);
      ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
      ObjectInputStream ois = new ObjectInputStream(bais);
      ois.setObjectInputFilter(ObjectWrapperBean.SERIAL_FILTER);
      new_obj = ois.readObject();
    }
    catch (IOException ioe)
    {
      logger.log(Level.SEVERE,"",ioe);
    }
    catch (ClassNotFoundException cnfe)
    {
      logger.log(Level.SEVERE,"",cnfe);
    }
    return new_obj;
  }

  /**
   * Sets obj's fields from the element's child elements, each child's tag being a field's XML name
   * as mapped by XMLObjectClass; a null class or Object stops at once.
   */
  private void scanFields(Element elem, Object obj, Class objClass)
      throws Exception
  {

    if ((objClass == null) ||
        (objClass == java.lang.Object.class))
    {
      return;
    }

    // deserialize fields
    XMLObjectClass xmlClass = XMLObjectClass.getClassXML(objClass);

    Node listi;

    // Children are handled in document order, so IDs defined in earlier fields are available to
    // IDREFs in later ones.
    NodeList list = elem.getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
    {
      listi = list.item(i);
      if (listi.getNodeType() == Node.ELEMENT_NODE)
      {
        String fieldXMLName = listi.getNodeName();

        // A -NULL field element is skipped, so that field keeps the value the allocation gave it.
        if (!listi.hasChildNodes() && fieldXMLName.endsWith("-NULL")) {
           debug.println("<"+listi.getNodeName());
        }
        else if (fieldXMLName.equals("java.util.Hashtable")) {
          // A java.util.Hashtable child holds the inherited map entries of a Hashtable subclass
          // and is added straight into obj, which must therefore be a Hashtable.
          boolean isSuperClass = true;
          createOBJHashtable((Hashtable)obj, objClass, (Element)listi,
                             isSuperClass);
        }
        else
        {
          Object value;
          // The value is decoded even when no matching field exists, so its IDs still enter
          // objTable for later IDREFs.
          value = createOBJElement((Element)listi);

          Field field = xmlClass.getField(fieldXMLName);
          // A child with no matching field is dropped without a message; a failed set, such as a
          // type mismatch, is logged and the loop goes on.
          if (field != null) {
            try
            {
              field.set(obj, value);
            }
            catch (Exception e)
            {
              logger.log(Level.SEVERE,"ERROR: field " +
                                field.getDeclaringClass() + "." +
                                field.getName(), e);
            }
          }
        }
      }
      else if (listi.getNodeType() == Node.COMMENT_NODE)
      {
      }
      else if (listi.getNodeType() == Node.TEXT_NODE)
      {
        String value = listi.getNodeValue();
        // Stray text between field elements is reported only at DEBUG level 2 or higher.
        if (!(value.startsWith("\n") && (value.trim().length() <= 0)))
        {
          if (DEBUG >= 2)
          {
            UserMessages.error("ERROR: Node.TEXT_NODE in scanFields");
            debug.println(2, "ERROR: Node.TEXT_NODE in scanFields");
          }
        }
      }
      else
      {
        UserMessages.error("ERROR: Node." + listi.getNodeType() +
                              "_NODE in scanFields");
      }
    }
  }

  /**
   * Entry of objTable: the built instance and the ID it was registered under, which the trace
   * prints for repeats.
   */
  static class HashObject
  {
    Object obj;
    int objID;

    public HashObject( Object obj, int objID)
    {
      this.obj = obj;
      this.objID = objID;
    }
  }

    /**
     * Set once by the static block; when null, newObjectInstance uses the constructor-based paths.
     */
    private static Method newObjectMethod = null;

    /**
     * Allocates an instance of cl in up to three ways: the looked-up ObjectInputStream method,
     * then a public no-arg constructor, then a serialization constructor; returns null when every
     * attempt fails.
     */
    private static Object newObjectInstance (Class cl) {
        if (newObjectMethod != null) {
            try {
                // The method is asked to allocate cl while running only Object's constructor, so
                // none of cl's constructors or field initializers run.
                return newObjectMethod.invoke(null, new Object[]{cl, Object.class});
            }
            catch (Exception e) {
                UserMessages.error(e.toString());
                logger.log(Level.SEVERE,"",e);
                return null;
            }
        }

        // When newObjectMethod is present its result or null is returned above, so this path runs
        // only when the lookup found nothing.
        try {
            return cl.newInstance();
        }
        catch (Exception e) {
            if (DEBUG >= 3) logger.log(Level.SEVERE,"",e);
            logger.warning("=================== NO noarg-Constructor for class "+cl.getName());
            try
            {
              // Fallback for classes without an accessible no-arg constructor.
              return newObjInstance(cl);
            }
            catch (Exception ee)
            {
              logger.log(Level.SEVERE,"",ee);
            }
        }
        return null;
    }

  private static ReflectionFactory reflFactory =
          ReflectionFactory.getReflectionFactory();

    /**
     * Builds a constructor that allocates cl but runs only Object's no-arg constructor, so every
     * field of cl starts at its default value until scanFields sets it.
     */
    public static Object newObjInstance (Class cl) throws Exception {
    Constructor cons = Object.class.getDeclaredConstructor();
    cons = reflFactory.newConstructorForSerialization(cl, cons);
    cons.setAccessible (true);
    return cons.newInstance();
  }

  /**
   * Looks up ObjectInputStream's private allocateNewObject(Class, Class) once per class load;
   * failures are logged and leave newObjectMethod null.
   */
  static
  {
    try
    {
      newObjectMethod = getDeclaredMethod(ObjectInputStream.class, "allocateNewObject",
             new Class [] {Class.class, Class.class});
      if (newObjectMethod != null)
      {
        newObjectMethod.setAccessible(true);
        if (DEBUG >= 2)
        {
          logger.fine(newObjectMethod.toString());
        }
      }
    }
    catch (Exception e)
    {
      logger.log(Level.SEVERE, "",e);
    }
  }

}
