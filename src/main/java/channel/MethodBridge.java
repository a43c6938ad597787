/*
 * One call per event carries a method name, its arguments and a reply object.
 */
package channel;

/** The method channel that the Flutter host hands in. */
public interface MethodBridge {
    void invoke(String method, Object arguments, Object reply);
}
