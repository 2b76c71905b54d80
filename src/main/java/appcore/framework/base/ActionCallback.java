package appcore.framework.base;

/** An action that BaseBindingActivity.wrapAction hands back wrapped; the files name it only as a type. */
public interface ActionCallback {
}
