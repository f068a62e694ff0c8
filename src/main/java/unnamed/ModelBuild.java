package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One build of a scene (SuspendBlock kind 2 runs it on Dispatchers.Default): the scene's builder
 * turns the resolved operations, variables and field values into the model, its sections and the
 * tool it was built for. The block completes without suspending.
 */
public final class ModelBuild implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SceneViewModel viewModel;
    public final List<Operation> operations;
    public final Map<String, Object> variables;
    public final Map<String, String> values;
    public final Object tool;
    public final boolean fullRebuild;
    public final boolean hasInputs;

    public ModelBuild(SceneViewModel viewModel, List<? extends Operation> operations, Map<String, ?> variables, Map<String, String> values,
            Object tool, boolean fullRebuild, boolean hasInputs, Object continuation) {
        this.viewModel = viewModel;
        this.operations = java.util.Collections.unmodifiableList(operations);
        this.variables = java.util.Collections.unmodifiableMap(variables);
        this.values = values;
        this.tool = tool;
        this.fullRebuild = fullRebuild;
        this.hasInputs = hasInputs;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.builder.build(operations, variables, values, tool, fullRebuild, hasInputs);
    }
}
