/*
 * Stand-in for ProActive's typed-group proxy (outside code, not served by any registry): the
 * named members of a typed group, to each of which a call on the group goes (a member's failure
 * does not stop the others). Members change by copy on write, so iterations see a snapshot.
 * Serialized, the group travels as a copy whose members are the same objects' stubs.
 */
package org.objectweb.proactive.core.group;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.objectweb.proactive.core.body.StubFactory;
import org.objectweb.proactive.core.mop.MethodCall;
import org.objectweb.proactive.core.mop.Proxy;

public class ProxyForGroup extends AbstractCollection<Object> implements Group<Object>, Proxy, Serializable {

    private final String className;
    private volatile LinkedHashMap<String, Object> members = new LinkedHashMap<>();

    ProxyForGroup(String className) {
        this.className = className;
    }

    public Object reify(MethodCall call) {
        for (Object member : members.values()) {
            try {
                call.execute(member);
            } catch (Throwable t) {
                // the other members still get the call
            }
        }
        return null;
    }

    public synchronized void addNamedElement(String name, Object element) {
        LinkedHashMap<String, Object> m = new LinkedHashMap<>(members);
        m.put(name, element);
        members = m;
    }

    public Object getNamedElement(String name) {
        return members.get(name);
    }

    public synchronized Object removeNamedElement(String name) {
        LinkedHashMap<String, Object> m = new LinkedHashMap<>(members);
        Object removed = m.remove(name);
        members = m;
        return removed;
    }

    @Override
    public synchronized boolean remove(Object o) {
        for (Map.Entry<String, Object> e : members.entrySet()) {
            if (Objects.equals(e.getValue(), o)) {
                removeNamedElement(e.getKey());
                return true;
            }
        }
        return false;
    }

    public Set<String> keySet() {
        return new LinkedHashSet<>(members.keySet());
    }

    public ListIterator<Object> listIterator() {
        return new ArrayList<>(members.values()).listIterator();
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator();
    }

    @Override
    public int size() {
        return members.size();
    }

    private Object readResolve() throws ClassNotFoundException {
        return StubFactory.newStub(StubFactory.load(className), this);
    }
}
