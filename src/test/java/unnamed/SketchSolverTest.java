package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The sketch's rules (degrees of freedom, sizes, constraints) rest on SketchModel:
 * adding an equation solves the sketch, or reports it already set or conflicting.
 */
public class SketchSolverTest {
    @Test
    public void aRuleMovesTheSketchAndTakesAFreedom() {
        SketchModel model = new SketchModel();
        Point start = model.addPoint(0.0, 0.0);
        Point end = model.addPoint(10.0, 3.0);
        PairShape line = model.addSegment(start, end, false);
        assertEquals(4, model.diagnose().freedom);

        assertEquals(SolveResult.Yes, model.addEquation(new HorizontalLine(line)));
        assertEquals(model.getY(start), model.getY(end), 1e-6);
        assertEquals(3, model.diagnose().freedom);

        assertEquals(SolveResult.Yes, model.addEquation(new FixedPoint(start, 1.0, 2.0)));
        assertEquals(1.0, model.getX(start), 1e-6);
        assertEquals(2.0, model.getY(end), 1e-6);
        assertEquals(1, model.diagnose().freedom);
    }

    @Test
    public void aRuleTheOthersAlreadyGiveIsAlreadySet() {
        SketchModel model = new SketchModel();
        Point start = model.addPoint(0.0, 0.0);
        Point end = model.addPoint(10.0, 0.0);
        PairShape line = model.addSegment(start, end, false);
        model.addEquation(new FixedPoint(start, 0.0, 0.0));
        model.addEquation(new FixedPoint(end, 10.0, 0.0));
        assertEquals(SolveResult.AlreadySet, model.addEquation(new HorizontalLine(line)));
        assertEquals(0, model.diagnose().freedom);
    }

    @Test
    public void aConflictingRuleLeavesTheSketchAsItWas() {
        SketchModel model = new SketchModel();
        Point start = model.addPoint(0.0, 0.0);
        Point end = model.addPoint(10.0, 5.0);
        PairShape line = model.addSegment(start, end, false);
        model.addEquation(new FixedPoint(start, 0.0, 0.0));
        model.addEquation(new FixedPoint(end, 10.0, 5.0));
        assertEquals(SolveResult.Conflicts, model.addEquation(new HorizontalLine(line)));
        assertEquals(5.0, model.getY(end), 1e-9);
        assertEquals(2, model.equations.size());
    }
}
