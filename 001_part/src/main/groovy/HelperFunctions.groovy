/**
 * Helper function for DSL
 */

actions {
}
