package app.account.provider;

/** The account provider that the app's start module makes on first use. */
public class AccountProvider {
}
