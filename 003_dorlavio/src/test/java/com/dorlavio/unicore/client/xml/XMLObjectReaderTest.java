package com.dorlavio.unicore.client.xml;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Test;
import org.unicore.Vsite;

public class XMLObjectReaderTest {

    static class Holder {
        String name;
        Holder next;
        Object[] items;
        String none = "set";

        Holder(String name) {
            this.name = name;
        }
    }

    static class Other implements Serializable {
    }

    private final Logger messages = Logger.getLogger("com.dorlavio.unicore.utility");

    private final List<String> warnings = new ArrayList<String>();

    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            warnings.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @After
    public void reset() {
        XMLObjectIO.DEBUG = 0;
        messages.removeHandler(handler);
    }

    @Test
    public void readsTheSampleJob() throws Exception {
        Hashtable job = (Hashtable) new XMLObjectReader(new File("samples/job.xml")).readObjectXML();

        assertEquals(7, job.size());
        assertEquals("sample job", job.get("name"));
        assertEquals("first line\nsecond line", job.get("notes"));
        assertEquals(new Date(1781222400000L), job.get("created"));
        Vector inputs = (Vector) job.get("inputs");
        assertEquals(Arrays.asList(new File("input/data.txt"), new File("input/params.txt")), inputs);
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, (byte[]) job.get("data"));
        assertEquals(new Vsite("SITE-A"), job.get("site"));
        assertSame(inputs, job.get("stage-in"));
    }

    @Test
    public void aWrongChecksumOnlyWarns() throws Exception {
        String xml = new String(Files.readAllBytes(new File("samples/job.xml").toPath()), "UTF-8");
        messages.addHandler(handler);
        XMLObjectIO.DEBUG = 2;

        assertEquals(7, ((Hashtable) new XMLObjectReader(new StringReader(xml)).readObjectXML()).size());
        assertEquals(new ArrayList<String>(), warnings);

        Hashtable job = (Hashtable) new XMLObjectReader(new StringReader(
                xml.replace("sample job", "changed job"))).readObjectXML();
        assertEquals("changed job", job.get("name"));
        assertEquals(Arrays.asList(XMLObjectIO.res.getString("JOB_MODIFIED")), warnings);
    }

    @Test
    public void rebuildsANestedClassWithNullFieldsArraysAndCycles() throws Exception {
        String xml = "<UNICOREpro CHECKSUM=\"0\">"
                + "<com.dorlavio.unicore.client.xml.XMLObjectReaderTest-Holder ID=\"1\">"
                + "<name valuetype=\"java.lang.String\" ID=\"2\">a\\u005cb\\u0020</name>"
                + "<next valuetype=\"com.dorlavio.unicore.client.xml.XMLObjectReaderTest-Holder\" IDREF=\"1\"/>"
                + "<items valuetype=\"[Ljava.lang.Object;\" ID=\"3\" dim=\"1\" length=\"2\">"
                + "<java.lang.Integer i=\"0\" ID=\"4\">42</java.lang.Integer>"
                + "<java.lang.Object-NULL i=\"1\"/>"
                + "</items><none-NULL/>"
                + "</com.dorlavio.unicore.client.xml.XMLObjectReaderTest-Holder></UNICOREpro>";

        Holder holder = (Holder) new XMLObjectReader(new StringReader(xml)).readObjectXML();

        assertEquals("a\\b ", holder.name);
        assertSame(holder, holder.next);
        assertArrayEquals(new Object[] {42, null}, holder.items);
        assertNull(holder.none);
    }

    @Test
    public void aFileThatIsNoXMLFailsToRead() throws Exception {
        try {
            new XMLObjectReader(new StringReader("<UNICOREpro CHECKSUM=\"0\">")).readObjectXML();
            fail();
        } catch (IOException e) {
            // the parser's message
        }
    }

    /** A file whose object is a string and whose binary part is the object's serialized form. */
    private static String withBinaryPart(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return "<UNICOREpro CHECKSUM=\"0\"><java.lang.String ID=\"1\">job</java.lang.String>"
                + "<BINARY-OBJECT>" + Base64.getEncoder().encodeToString(bytes.toByteArray())
                + "</BINARY-OBJECT></UNICOREpro>";
    }

    @Test
    public void theBinaryPartReadsOnlyTheClassesOfAJob() throws Exception {
        Hashtable job = (Hashtable) new XMLObjectReader(new File("samples/job.xml")).readObjectXML();
        XMLObjectIO.DEBUG = 3;
        try {
            Hashtable read = (Hashtable) new XMLObjectReader(new StringReader(withBinaryPart(job))).readObjectXMLbinary();
            assertArrayEquals((byte[]) job.remove("data"), (byte[]) read.remove("data"));
            assertEquals(job, read);

            assertNull(new XMLObjectReader(new StringReader(withBinaryPart(new Other()))).readObjectXMLbinary());
            assertNull(new XMLObjectReader(new StringReader(withBinaryPart(new Other()))).readObjectXML());
        } finally {
            new File("tttread.xml").delete();
        }
    }
}
