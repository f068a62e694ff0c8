// Stand-in for the app's wrap tool specification (DesignCommands makes a WrapTool for one).
package unnamed;

public interface WrapSpec {
}
