// Stand-in for the B4A JavaObject library: reflection calls (RunMethod) and interface proxies raising events (CreateEvent).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.getActivity());
		return this;
	}
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object o = getObject();
		if (args == null) args = new Object[0];
		for (Method m : o.getClass().getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
			try {
				return m.invoke(o, args);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
		}
		throw new NoSuchMethodException(o.getClass().getName() + "." + name);
	}
	public Object CreateEvent(BA ba, String interfaceName, String prefix, Object defaultReturn) throws Exception {
		Class<?> c = Class.forName(interfaceName);
		String ev = prefix.toLowerCase(BA.cul) + "_event";
		return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (proxy, m, a) -> {
			Object r = ba.raiseEvent2(proxy, true, ev, false, m.getName(), a);
			return m.getReturnType() == void.class ? null : r != null ? r : defaultReturn;
		});
	}
}
