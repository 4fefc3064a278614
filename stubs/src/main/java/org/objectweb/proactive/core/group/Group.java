/*
 * Stand-in for ProActive's org.objectweb.proactive.core.group.Group (outside code, not served
 * by any registry): the members of a typed group, each with a name.
 */
package org.objectweb.proactive.core.group;

import java.util.Collection;
import java.util.ListIterator;
import java.util.Set;

public interface Group<E> extends Collection<E> {

    public void addNamedElement(String name, E element);

    public E getNamedElement(String name);

    public E removeNamedElement(String name);

    public Set<String> keySet();

    public ListIterator<E> listIterator();
}
