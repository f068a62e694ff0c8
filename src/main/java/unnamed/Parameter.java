package unnamed;

public final class Parameter {

    public final String name;
    public final String expression;

    public Parameter(String name, String expression) {
        // A null expression is rejected. The name is stored as passed.
        expression.getClass();
        this.name = name;
        this.expression = expression;
    }

    /** @return Copy of [parameter] with expression = [expression]. */
    public static Parameter withExpression(Parameter parameter, String expression) {
        String str = parameter.name;
        parameter.getClass();
        return new Parameter(str, expression);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Parameter) {
                Parameter parameter = (Parameter) obj;
                // The name is compared with areEqual and the expression with equals. hashCode
                // mixes the same two fields as 31 * name + expression.
                if (ObjectsUtil.areEqual(this.name, parameter.name) && this.expression.equals(parameter.expression)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.expression.hashCode() + ((this.name == null ? 0 : this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Parameter(name=" + this.name + ", expression=" + this.expression + ")";
    }
}
