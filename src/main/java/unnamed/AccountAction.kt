package unnamed

/** An action of the account screen, such as changing the e-mail address. */
interface AccountAction
