/*
 * Evaluates an arithmetic expression over numbers and named variables. Each number, variable or
 * parenthesized group may carry a unit suffix that scales it. It is a recursive-descent parser
 * whose methods share one cursor, position. parseExpression handles + and -, parseTerm handles *
 * and /, parseFactor handles unary minus, parentheses, variables and numbers, and parseUnit
 * consumes an optional suffix. Parsing stops at the first character it cannot use without failing,
 * so trailing text must be detected by the caller through position.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class UnitExpressionParser {
   public final Map variables;
   public final String input;
   /**
    * Index of the next unread character. Every parse method advances it and none resets it, so a
    * second parse starts where the first one stopped.
    */
   public int position;
   // Unit suffixes with their factors: lengths in millimetres, angles in degrees
   public final List units;

   public UnitExpressionParser(String input, Map variables) {
      this.input = input;
      this.variables = variables;
      this.units = Utils.toList(new ValuePair[] {
            new ValuePair("mm", 1.0),
            new ValuePair("cm", 10.0),
            new ValuePair("m", 1000.0),
            new ValuePair("in", 25.4),
            new ValuePair("\"", 25.4),
            new ValuePair("deg", 1.0),
            new ValuePair("°", 1.0)
      });
   }

   /**
    * Left-associative: 12 / 2 / 3 is evaluated as (12 / 2) / 3 = 2.
    */
   public final double parseTerm() {
      double result = parseFactor();
      while (true) {
         skipSpaces();
         Character ch = CharSequences.charAtOrNull(input, position);
         // Both * and × multiply, and both / and ÷ divide.
         if ((ch == null || ch.charValue() != '*') && (ch == null || ch.charValue() != '\u00d7')) {
            if ((ch == null || ch.charValue() != '/') && (ch == null || ch.charValue() != '\u00f7')) {
               return result;
            }
            position++;
            double divisor = parseFactor();
            // Division by zero is rejected
            if (divisor != 0.0) {
               result /= divisor;
               continue;
            }
            Failures.illegalArgument("Failed requirement.");
            return 0.0;
         }
         position++;
         // Example: "2 * 3 cm" gives 2 * 30 = 60, because the unit binds to its own factor.
         result = parseFactor() * result;
      }
   }

   /** parseExpression under the name ActionTask calls. */
   public final double parse() {
      return parseExpression();
   }

   /** skipSpaces under the name ActionTask calls, before it compares position with the length. */
   public final void advance() {
      skipSpaces();
   }

   public final void skipSpaces() {
      while (position < input.length() && input.charAt(position) == ' ') {
         position++;
      }
   }

   /**
    * Left-associative: "10 - 2 - 3" is evaluated as (10 - 2) - 3 = 5.
    */
   public final double parseExpression() {
      double result = parseTerm();
      while (true) {
         skipSpaces();
         Character ch = CharSequences.charAtOrNull(input, position);
         if (ch == null || ch.charValue() != '+') {
            if (ch == null || ch.charValue() != '-') {
               return result;
            }
            position++;
            result -= parseTerm();
            continue;
         }
         position++;
         result = parseTerm() + result;
      }
   }

   /**
    * A leading minus recurses, so "--2" reads as 2 and "-2 cm" as -20.
    */
   public final double parseFactor() {
      skipSpaces();
      Character sign = CharSequences.charAtOrNull(input, position);
      if (sign != null && sign.charValue() == '-') {
         position++;
         return -parseFactor();
      }
      skipSpaces();
      Character open = CharSequences.charAtOrNull(input, position);
      if (open != null && open.charValue() == '(') {
         position++;
         double inner = parseExpression();
         skipSpaces();
         Character close = CharSequences.charAtOrNull(input, position);
         if (close != null && close.charValue() == ')') {
            position++;
            // A unit after the closing parenthesis scales the whole group, so "(1 + 2) cm" gives
            // 30.
            return parseUnit() * inner;
         }
         Failures.illegalArgument("Failed requirement.");
         return 0.0;
      }
      double value;
      double factor;
      // Names start with a letter or underscore and continue with letters, digits or underscores.
      // A name missing from variables, or mapped to null, fails.
      if (position < input.length() && (Character.isLetter(input.charAt(position)) || input.charAt(position) == '_')) {
         int start = position;
         while (position < input.length()
               && (Character.isLetterOrDigit(input.charAt(position)) || input.charAt(position) == '_')) {
            position++;
         }
         String name = input.substring(start, position);
         Object variable = variables.get(name);
         if (variable == null) {
            Failures.illegalArgument("Required value was null.");
            return 0.0;
         }
         value = ((Number) variable).doubleValue();
         factor = parseUnit();
      } else {
         int start = position;
         // Digits, dots and commas are scanned in any order, so "1,5" becomes "1.5", while "1.2.3"
         // is taken whole and fails unless parseDoubleOrNull accepts it.
         while (position < input.length() && (Character.isDigit(input.charAt(position)) || input.charAt(position) == '.'
               || input.charAt(position) == ',')) {
            position++;
         }
         int end = position;
         // No number at this point, such as a stray ")" or the end of input, fails the requirement
         // instead of yielding zero.
         if (end <= start) {
            Failures.illegalArgument("Failed requirement.");
            return 0.0;
         }
         // A comma is accepted as decimal separator
         String number = input.substring(start, end).replace(',', '.');
         Double parsed = NumberParsing.parseDoubleOrNull(number);
         if (parsed == null) {
            Failures.illegalArgument("Required value was null.");
            return 0.0;
         }
         value = parsed;
         factor = parseUnit();
      }
      // Example: "2 in" yields 25.4 * 2 = 50.8, and without a suffix the factor is 1.
      return factor * value;
   }

   /**
    * Suffixes are tried in list order and the first accepted match wins, so "m" is tested only
    * after "mm" and "cm" have failed.
    */
   public final double parseUnit() {
      skipSpaces();
      for (ValuePair unit : (List<ValuePair>) units) {
         String suffix = (String) unit.first;
         double factor = ((Number) unit.second).doubleValue();
         if (TextMatching.matchesAt(position, input, suffix, true)) {
            int end = suffix.length() + position;
            // A letter suffix must not be followed directly by another letter
            if (Character.isLetter(CharSequences.firstChar(suffix)) && end < input.length() && Character.isLetter(input.charAt(end))) {
               // Example: in "2 mx" the suffix "m" is rejected because "x" follows, so factor 1 is
               // returned and "mx" stays unread.
               continue;
            }
            position = end;
            return factor;
         }
      }
      // When no suffix is found the value is left unscaled, and position stays just past the
      // skipped spaces.
      return 1.0;
   }
}
