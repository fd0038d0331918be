package decoration

/** The divider between the rows of a list of texts (the bank branches found): a plain [ListDecoration]. */
class TextDecoration : ListDecoration()
