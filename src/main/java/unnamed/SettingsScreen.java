/*
 * A three-argument composable body that picks which editor screen to show from the stored model
 * state. It first derives the available height from the constraints and a wide-layout flag from
 * the layout kind. It then composes an outer box holding the stored scope content, and finally
 * branches on the screen. Start shows the home screen; Settings and Help each get their own box
 * with a remembered close callback; Drawing shows the drawing sheet. Every other screen provides
 * strings and visibility-driven locals to the sketch screen content.
 */
package unnamed;

import java.util.List;

public final class SettingsScreen implements ChainList {

	public final ModelState settings;
	public final Modifier2 navigation;
	public final ae1 theme;
	public final DesignCommands presenter;
	public final Editor drawer;
	public final EventQueue strings;
	public final ep scope;
	public final u71 visible;
	public final SculptController state;
	public final CoroutineState callbacks;
	public final List items;
	public final SheetInfo padding;
	public final u71 width;
	public final u71 height;
	public final u71 offset;
	public final u71 scale;


	public SettingsScreen(ModelState modelState, Modifier2 modifier2, ae1 themeManager, DesignCommands presenter, Editor drawer, EventQueue strings, ep applier, u71 mutableState, SculptController sculptController, CoroutineState coroutineState, List list, SheetInfo paddingValues, u71 mutableState2, u71 mutableState3, u71 mutableState4, u71 mutableState5) {
		this.settings = modelState;
		this.navigation = modifier2;
		this.theme = themeManager;
		this.presenter = presenter;
		this.drawer = drawer;
		this.strings = strings;
		this.scope = applier;
		this.visible = mutableState;
		this.state = sculptController;
		this.callbacks = coroutineState;
		this.items = list;
		this.padding = paddingValues;
		this.width = mutableState2;
		this.height = mutableState3;
		this.offset = mutableState4;
		this.scale = mutableState5;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ComposeScope composeScope = (ComposeScope) obj;
		hi0 composer = (hi0) obj2;
		int intValue = (Integer) obj3;
		composeScope.getClass();
		long constraints = composeScope.constraints;
		sx density = composeScope.density;
		// When bits 1 and 2 of the flags are unset, they are filled from g on the scope: 4 if it
		// returns true, otherwise 2.
		if ((intValue & 6) == 0) {
			intValue |= composer.g(composeScope) ? 4 : 2;
		}
		// Mask 19 covers bit 0, bits 1 to 2 and bit 4. The second argument is false only when
		// those bits equal 18, for example flags 2 combined with 16.
		boolean execute = composer.O(intValue & 1, (intValue & 19) != 18);
		kotlin.Unit unit = ve2.a;
		if (execute) {
			// The max height is the t0-converted value of qs.g when qs.c holds for the
			// constraints, and positive infinity otherwise.
			float maxHeight = qs.c(constraints) ? density.t0(qs.g(constraints)) : Float.POSITIVE_INFINITY;
			LayoutKind layoutMode = this.settings.layout;
			EditorMode editorMode = this.settings.screen;
			int ordinal = layoutMode.ordinal();
			boolean wideLayout;
			// Ordinal 1 always gives the compact layout and ordinal 2 the wide one. Ordinal 0
			// decides from the size below, and any other ordinal reaches noBranch and returns
			// null.
			if (ordinal != 0) {
				if (ordinal == 1) {
					wideLayout = false;
				} else {
					if (ordinal != 2) {
						WhenErrors.noBranch();
						return null;
					}
					wideLayout = true;
				}
			} else if (w10.a(composeScope.maxWidth(), 840.0f) < 0 || w10.a(qs.c(constraints) ? density.t0(qs.g(constraints)) : Float.POSITIVE_INFINITY, 640.0f) < 0) {
				wideLayout = false;
			} else {
				wideLayout = true;
			}
			Modifier2 boxModifier = LayoutModifiersKt.bothSizer.then(this.navigation);
			Alignment4 alignment = Keys.defaultAlignment;
			LayoutPolicy policy = BoxPolicies.policyFor(alignment, false);
			int keyHash = Long.hashCode(composer.T);
			StateHolder holder = composer.m();
			Modifier2 resolved = Equality.resolve(composer, boxModifier);
			ThemeHolder.shared.getClass();
			composer.Z();
			if (composer.S) {
				composer.l(Frame.nodeFactory);
			} else {
				composer.i0();
			}
			NodeLambda policySetter = Keys.setPolicy;
			Results.update(policySetter, composer, policy);
			NodeLambda localsSetter = Keys.setLocals;
			Results.update(localsSetter, composer, holder);
			NodeLambda hashSetter = Keys.setKeyHash;
			Results.update(hashSetter, composer, keyHash);
			Results.sync(composer);
			Results.update(Keys.setModifier, composer, resolved);
			// The outer box's content is composed and its node closed before any branch, so each
			// screen below is composed after the box rather than inside it.
			this.scope.h(composer, 0);
			composer.q(true);
			DesignCommands commands = this.presenter;
			// Each branch check opens a group keyed by W and closes it with q(false). A branch not
			// taken still opens and closes an empty group before the next check.
			if (editorMode == EditorMode.Start) {
				composer.W(386857863);
				ComposeKt.homeScreen(this.theme, this.settings, commands, composer, 8);
				composer.q(false);
				return unit;
			}
			composer.W(386965495);
			composer.q(false);
			EmptySlot empty = ComposerConstants.empty;
			if (editorMode == EditorMode.Settings) {
				composer.W(387125641);
				Modifier2 settingsModifier = LayoutModifiersKt.bothSizer.then(this.navigation);
				LayoutPolicy settingsPolicy = BoxPolicies.policyFor(alignment, false);
				int settingsHash = Long.hashCode(composer.T);
				StateHolder settingsHolder = composer.m();
				Modifier2 settingsResolved = Equality.resolve(composer, settingsModifier);
				composer.Z();
				if (composer.S) {
					composer.l(Frame.nodeFactory);
				} else {
					composer.i0();
				}
				Results.update(policySetter, composer, settingsPolicy);
				Results.update(localsSetter, composer, settingsHolder);
				GeometryUtil.applyHash(settingsHash, composer, hashSetter, composer);
				Results.update(Keys.setModifier, composer, settingsResolved);
				boolean changed = composer.i(commands);
				Object closeAction = composer.L();
				// create the close callback only when not yet remembered for these commands
				if (changed || closeAction == empty) {
					closeAction = new MethodReference(0, commands, DesignCommands.class, "closeSettings", "closeSettings()V", 0, (byte) 24);
					composer.f0(closeAction);
				}
				DesignScreens.settingsScreen(this.settings, commands, (Action2) (TracedFunction) closeAction, composer, 0);
				// The first q(true) closes the settings box node, and q(false) then closes the
				// branch group, in that order.
				composer.q(true);
				composer.q(false);
				return unit;
			}
			composer.W(387292855);
			composer.q(false);
			if (editorMode == EditorMode.Help) {
				composer.W(387346237);
				Modifier2 helpModifier = LayoutModifiersKt.bothSizer.then(this.navigation);
				LayoutPolicy helpPolicy = BoxPolicies.policyFor(alignment, false);
				int helpHash = Long.hashCode(composer.T);
				StateHolder helpHolder = composer.m();
				Modifier2 helpResolved = Equality.resolve(composer, helpModifier);
				composer.Z();
				if (composer.S) {
					composer.l(Frame.nodeFactory);
				} else {
					composer.i0();
				}
				Results.update(policySetter, composer, helpPolicy);
				Results.update(localsSetter, composer, helpHolder);
				GeometryUtil.applyHash(helpHash, composer, hashSetter, composer);
				Results.update(Keys.setModifier, composer, helpResolved);
				boolean changed = composer.i(commands);
				Object closeAction = composer.L();
				// Help also closes through closeSettings, remembered the same way as in Settings
				// but with its own trailing byte of 25.
				if (changed || closeAction == empty) {
					closeAction = new MethodReference(0, commands, DesignCommands.class, "closeSettings", "closeSettings()V", 0, (byte) 25);
					composer.f0(closeAction);
				}
				ErrorUtil.showHelp((Action2) (TracedFunction) closeAction, composer, 0);
				composer.q(true);
				composer.q(false);
				return unit;
			}
			composer.W(387494231);
			composer.q(false);
			Editor editor = this.drawer;
			// Drawing shows its sheet directly, without wrapping it in an extra box as Settings
			// and Help do.
			if (editorMode == EditorMode.Drawing) {
				composer.W(387550403);
				DrawingSheetKt.show(editor, this.settings.title, commands, composer, 0);
				composer.q(false);
				return unit;
			}
			composer.W(387692631);
			composer.q(false);
			// The light button style is provided as the inverse of the visible flag, so one state
			// drives both locals. wideLayout and maxHeight from above feed the sketch content, and
			// the cast to SketchEditor throws ClassCastException for any other Editor.
			ComposeKt.provide(new ComposeNode[]{StringsLocal.current.provides(this.strings), DesignPanels.visible.provides(((Boolean) this.visible.getValue()).booleanValue()), CalculatorLayout.lightButtonStyle.provides(((Boolean) this.visible.getValue()).booleanValue() ^ true)}, EmojiLoadCallback.lambda(1380483563, new SketchScreenContent(DocumentState.of(this.settings), this.state, this.navigation, this.callbacks, wideLayout, (SketchEditor) editor, commands, this.items, this.padding, this.width, maxHeight, this.height, this.offset, this.scale), composer), composer, 56);
			return unit;
		}
		// When the O check says not to execute, only R is called and unit is returned.
		composer.R();
		return unit;
	}
}
