package unnamed;

import java.util.Map;

/**
 * The name CoroutineState reads typed sizes with (entryValue, applyParameterText): the number
 * entry's UnitExpressionParser (+ - * / ( ), unary minus, parameter names, units mm, cm, m, in, ",
 * deg, °; decimal comma; results in mm and degrees). parseExpression reads as much as forms an
 * expression and leaves pos after it; callers check that pos reached the end. Bad input, division
 * by zero and unknown names throw IllegalArgumentException.
 */
public final class ExpressionParser {
    public final String text;
    public final Map variables;
    public int pos;
    private final UnitExpressionParser parser;

    public ExpressionParser(String text, Map variables) {
        this.text = text;
        this.variables = variables;
        this.parser = new UnitExpressionParser(text, variables);
    }

    public void skipWhitespace() {
        parser.position = pos;
        parser.skipSpaces();
        pos = parser.position;
    }

    public double parseExpression() {
        parser.position = pos;
        try {
            double value = parser.parseExpression();
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                throw new IllegalArgumentException("Division by zero");
            }
            return value;
        } finally {
            pos = parser.position;
        }
    }
}
