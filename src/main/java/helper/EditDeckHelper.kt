package helper

/**
 * The deck editor's helper (EditDeckActivity.flashHelper); the editor reads nothing from it yet.
 */
class EditDeckHelper
