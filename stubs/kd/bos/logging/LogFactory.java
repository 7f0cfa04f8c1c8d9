// Stand-in for the host platform.
package kd.bos.logging;

public class LogFactory {

    public static Log getLog(Class<?> type) {
        return message -> System.err.println(type.getSimpleName() + ": " + message);
    }
}
