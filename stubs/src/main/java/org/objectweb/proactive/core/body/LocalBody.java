/*
 * Stand-in for the body of a ProActive active object (outside code, not served by any registry):
 * holds the object, runs its activity on a thread of its own, carries calls out on the callers'
 * threads (knowing which body a thread is working for), and exports itself for Java RMI when a
 * reference to it leaves the JVM or is registered.
 */
package org.objectweb.proactive.core.body;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.objectweb.proactive.ActiveObjectCreationException;
import org.objectweb.proactive.Body;
import org.objectweb.proactive.RunActive;
import org.objectweb.proactive.core.mop.MethodCall;

public class LocalBody implements Body {

    /** Every RMI server socket of the stand-ins listens on localhost only. */
    public static final RMIServerSocketFactory LOOPBACK =
        port -> new ServerSocket(port, 0, InetAddress.getByName("localhost"));

    static {
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "localhost");
        }
    }

    private static final Map<String, LocalBody> BODIES = new ConcurrentHashMap<>();
    private static final ThreadLocal<Deque<LocalBody>> CURRENT = ThreadLocal.withInitial(ArrayDeque::new);

    private final String id = UUID.randomUUID().toString();
    private final Object target;
    private final Object stub;
    private final boolean active = true;
    private final CountDownLatch serving = new CountDownLatch(1);
    private volatile Throwable failure;
    private RemoteBody exported;
    private RemoteBody remote;

    public LocalBody(Object target) {
        this.target = target;
        BODIES.put(id, this);
        this.stub = StubFactory.newStub(target.getClass(), new BodyProxy(target.getClass().getName(), id, this));
    }

    /** Runs the activity and returns once it serves requests (or has ended). */
    public void start() throws ActiveObjectCreationException {
        if (!(target instanceof RunActive)) {
            return;
        }
        Thread activity = new Thread(() -> {
            CURRENT.get().push(this);
            try {
                ((RunActive) target).runActivity(this);
            } catch (Throwable t) {
                failure = t;
            } finally {
                CURRENT.get().pop();
                serving.countDown();
            }
        }, "activity of " + target.getClass().getName());
        activity.start();
        try {
            serving.await();
        } catch (InterruptedException e) {
            throw new ActiveObjectCreationException("interrupted while starting the activity", e);
        }
        if (failure != null) {
            throw new ActiveObjectCreationException("the activity failed", failure);
        }
    }

    public boolean isActive() {
        return active;
    }

    /** Called from the service loop: the activity is ready; then waits while the body is active. */
    public void blockWhileActive() {
        serving.countDown();
        synchronized (this) {
            while (active) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // keep serving
                }
            }
        }
    }

    public Object getStub() {
        return stub;
    }

    /** Carries the call out on the object, on the caller's thread, as this body's work. */
    public Object serve(MethodCall call) {
        CURRENT.get().push(this);
        try {
            return call.execute(target);
        } finally {
            CURRENT.get().pop();
        }
    }

    /** The body whose activity or call runs on the current thread, or null. */
    public static LocalBody current() {
        return CURRENT.get().peek();
    }

    static LocalBody get(String id) {
        return BODIES.get(id);
    }

    /** This body's RMI stub, exported on first use. */
    public synchronized RemoteBody remote() throws RemoteException {
        if (remote == null) {
            exported = new RemoteBody() {
                public Object serve(String methodName, Class<?>[] parameterTypes, Object[] args) throws Exception {
                    return LocalBody.this.serve(MethodCall.getMethodCall(
                        target.getClass().getMethod(methodName, parameterTypes), args, null));
                }

                public String getId() {
                    return id;
                }
            };
            remote = (RemoteBody) UnicastRemoteObject.exportObject(exported, 0, null, LOOPBACK);
        }
        return remote;
    }
}
