package unnamed;

/** A text input callback (new value or IME action): kotlin Function1 under another name. */
public interface InputCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
