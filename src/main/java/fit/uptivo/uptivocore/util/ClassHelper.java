package fit.uptivo.uptivocore.util;

public class ClassHelper {
    private ClassHelper() {
    }

    /**
     * Method that generates className based on a {@link Class} input parameter.
     * @param clazz {@link Class} from which we want to obtain the className
     * @return name of the input {@link Class}
     */
    public static String getClassName(Class clazz) {
        // Takes the text after the last dot. A nested class keeps its $ form, as in Outer$Inner.
        String[] parsedClassName = clazz.getName().split("\\.");
        return parsedClassName[parsedClassName.length - 1];
    }
}
