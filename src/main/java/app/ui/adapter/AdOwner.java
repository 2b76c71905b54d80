package app.ui.adapter;

/** The item that ItemAdapter binds into its xlm rows. */
public class AdOwner {
}
