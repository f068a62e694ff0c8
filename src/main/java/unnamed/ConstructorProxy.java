/*
 * Passes the given class to the reflective base constructor, which may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ConstructorProxy extends ReflectedClass {
	
	// 类的构造函数
	public ConstructorProxy(Class type) throws NoSuchMethodException {
		super(type);
	}
	
}
