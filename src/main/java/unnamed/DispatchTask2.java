/*
 * Packs one of four deferred operations into a single Action2: kind picks the branch in execute,
 * and m and p1 to p4 hold its operands untyped until execute casts them back. The two typed
 * constructors fix kind to 1 (emboss through the native Core) and 2 (3MF export). The general
 * constructor takes any kind: 0 binds a state slot, and any value other than 0, 1 or 2 runs the
 * login branch built from address, name and token states. Every throwable raised by a branch is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DispatchTask2 implements Action2 {

   public final byte kind;
   /**
    * The meaning of each operand depends on kind, so a kind paired with the wrong operand set
    * fails with ClassCastException in execute, not at construction.
    */
   public final Object m;
   public final Object p1;
   public final Object p2;
   public final Object p3;
   public final Object p4;

   /**
    * Parameters arrive in a different order from the fields, with the name before the plane, and
    * each is assigned by field name, so p2 holds the plane and p3 the name.
    */
   public DispatchTask2(
		Object host,
		EmbossFeature m,
		Item2 p1,
		String p3,
		PlaneEntity p2,
		FaceEntity p4
	) {
      this.kind = 1;
      this.m = m;
      this.p1 = p1;
      this.p3 = p3;
      this.p2 = p2;
      this.p4 = p4;
   }

   public DispatchTask2(
		Exporter m,
		String p3,
		MutableState2 p1,
		MutableState2 p2,
		MutableState2 p4
	) {
      this.kind = 2;
      this.m = m;
      this.p3 = p3;
      this.p1 = p1;
      this.p2 = p2;
      this.p4 = p4;
   }

   public DispatchTask2(Object m, Object p1, Object p2, Object p3, Object p4, byte kind) {
      this.kind = kind;
      this.m = m;
      this.p1 = p1;
      this.p2 = p2;
      this.p3 = p3;
      this.p4 = p4;
   }

   @Override
   public final Object execute() {
      try {
         switch(this.kind) {
            case 0: {
               ((StateSlot)this.m)
                  .bind(
                  	 (Action)this.p1,
                  	 (SlotKey)this.p2,
            		 (String)this.p3,
            		 (DisplayScale)this.p4
         	     );
               return NoResult.INSTANCE;
            }
            case 1: {
               EmbossFeature feature = (EmbossFeature)this.m;
               Item2 item = (Item2)this.p1;
               String name = (String)this.p3;
               PlaneEntity plane = (PlaneEntity)this.p2;
               FaceEntity face = (FaceEntity)this.p4;
               int type = feature.type;
               long handle = item.handle;
               ArrayList points = ListHelpers.toArrayList(face.outline);
               List parts = feature.parts;
               double depth = feature.depth;
               boolean inverted = feature.inverted;
               // Null checks on the name and the parts list: either one being null throws
               // NullPointerException before the native call.
               name.getClass();
               parts.getClass();
               CoordinateArrays coordinates = new CoordinateArrays(points);
               SegmentTriple segments = new SegmentTriple(parts);
               long result;
               try {
                  result = Core.INSTANCE.emboss(
                     type,
                     handle,
                     name,
             	     CommonDefs.encodePlane(plane),
                     coordinates.xs,
                     coordinates.ys,
                     coordinates.zs,
                     (int[])segments.first,
                     (int[])segments.second,
                     (double[])segments.third,
                     depth,
                     inverted
                  );
               } catch (RuntimeException failure) {
                  String message;
                  // Native failures become an OperationException with code 0, carrying the
                  // failure's message or a fixed fallback when it has none.
                  throw new OperationException((message = failure.getMessage()) == null ? "That couldn't be done" : message, 0);
               }
               // The long from the native call is boxed as the result; the other branches return
               // NoResult.INSTANCE.
               return result;
            }
            case 2: {
               ((Exporter)this.m).export((String)this.p3, new ExportRequest(((Number)((MutableState2)this.p1).getValue()).intValue() < 3 ? ((Number)((MutableState2)this.p2).getValue()).intValue() : 0, "3MF", CollectionUtil.toList((Iterable)(Set)((MutableState2)this.p4).getValue())));
               return NoResult.INSTANCE;
            }
            default: {
               DesignCommands commands = (DesignCommands)this.m;
               MutableState2 pending = (MutableState2)this.p1;
               ReadableValue addressState = (MutableState2)this.p2;
               ReadableValue nameState = (MutableState2)this.p3;
               ReadableValue tokenState = (MutableState2)this.p4;
               // The pending flag is raised before the reads and null checks, so it is already
               // true if any of them throw.
               pending.setValue(Boolean.TRUE);
               String address = (String)addressState.getValue();
               String name = (String)nameState.getValue();
               String token = (String)tokenState.getValue();
               commands.getClass();
               address.getClass();
               name.getClass();
               token.getClass();
               DesignController controller = commands.controller;
               NetworkClientHolder client = (NetworkClientHolder)controller.clientProvider.current();
               // Without a current client, nothing further happens.
               if (client != null) {
                  String trimmedAddress;
                  DavLogin config = new DavLogin(
                  	   trimmedAddress = TextHelpers.trim(address).toString(),
               	   TextHelpers.trim(name).toString(),
               	   token
                  );
                  // Only the trimmed address is tested, so leading spaces don't cause a rejection.
                  if (!StringRegionsKt.startsWith(trimmedAddress, "http://", false) && !StringRegionsKt.startsWith(trimmedAddress, "https://", false)) {
                     controller.setState(DocumentState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, "Start the address with https://", null, 50331647));
                  } else {
                     // An accepted address first publishes a state copy with a true flag and no
                     // message. It then launches the login in the controller's scope with the
                     // trimmed config, the client and the controller.
                     controller.setState(DocumentState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, null, null, null, null, null, false, null, null, false, false, null, true, null, null, 41943039));
                     ComposeKt.launch(controller.scope, null, new SuspendTaskLambda(config, client, controller, null, (byte) 3), 3);
                  }
               }

               return NoResult.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so this cast never fails and the original throwable propagates; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
