package unnamed;

import java.util.Map;

/**
 * Reads an arithmetic expression as typed into a dimension field: numbers, + - * / ^, unary
 * minus, parentheses, named parameters (from variables) and a few functions (sqrt, sin, cos, tan
 * in degrees, abs) and pi. parseExpression reads as much as forms an expression and leaves pos
 * after it; callers check that pos reached the end. Bad input throws IllegalArgumentException.
 */
public final class ExpressionParser {
    public final String text;
    public final Map variables;
    public int pos;

    public ExpressionParser(String text, Map variables) {
        this.text = text;
        this.variables = variables;
    }

    public void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private boolean eat(char c) {
        skipWhitespace();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    public double parseExpression() {
        double value = parseTerm();
        while (true) {
            if (eat('+')) {
                value += parseTerm();
            } else if (eat('-')) {
                value -= parseTerm();
            } else {
                return value;
            }
        }
    }

    private double parseTerm() {
        double value = parseFactor();
        while (true) {
            if (eat('*')) {
                value *= parseFactor();
            } else if (eat('/')) {
                double divisor = parseFactor();
                if (divisor == 0.0d) {
                    throw new IllegalArgumentException("Division by zero");
                }
                value /= divisor;
            } else {
                return value;
            }
        }
    }

    private double parseFactor() {
        if (eat('-')) {
            return -parseFactor();
        }
        if (eat('+')) {
            return parseFactor();
        }
        double base = parsePrimary();
        if (eat('^')) {
            return Math.pow(base, parseFactor());
        }
        return base;
    }

    private double parsePrimary() {
        skipWhitespace();
        if (eat('(')) {
            double value = parseExpression();
            if (!eat(')')) {
                throw new IllegalArgumentException("Missing )");
            }
            return value;
        }
        if (pos >= text.length()) {
            throw new IllegalArgumentException("Expected a number");
        }
        char c = text.charAt(pos);
        if (Character.isDigit(c) || c == '.') {
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
                int mark = pos;
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
                    pos++;
                }
                if (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                        pos++;
                    }
                } else {
                    pos = mark;
                }
            }
            try {
                return Double.parseDouble(text.substring(start, pos));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Bad number " + text.substring(start, pos));
            }
        }
        if (Character.isLetter(c) || c == '_') {
            int start = pos;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                pos++;
            }
            String name = text.substring(start, pos);
            if (eat('(')) {
                double arg = parseExpression();
                if (!eat(')')) {
                    throw new IllegalArgumentException("Missing )");
                }
                return call(name, arg);
            }
            if (variables != null && variables.containsKey(name)) {
                Object value = variables.get(name);
                if (value instanceof Number) {
                    return ((Number) value).doubleValue();
                }
                if (value != null) {
                    try {
                        return Double.parseDouble(value.toString());
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("Parameter " + name + " has no value");
                    }
                }
            }
            if (name.equalsIgnoreCase("pi")) {
                return Math.PI;
            }
            throw new IllegalArgumentException("Unknown name " + name);
        }
        throw new IllegalArgumentException("Unexpected " + c);
    }

    private static double call(String name, double arg) {
        switch (name.toLowerCase()) {
            case "sqrt":
                if (arg < 0) {
                    throw new IllegalArgumentException("sqrt of a negative number");
                }
                return Math.sqrt(arg);
            case "abs":
                return Math.abs(arg);
            case "sin":
                return Math.sin(Math.toRadians(arg));
            case "cos":
                return Math.cos(Math.toRadians(arg));
            case "tan":
                return Math.tan(Math.toRadians(arg));
            default:
                throw new IllegalArgumentException("Unknown function " + name);
        }
    }
}
