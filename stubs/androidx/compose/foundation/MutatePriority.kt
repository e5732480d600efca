// Stand-in for Compose foundation's MutatePriority, which a merged clock-dial drag job imports.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
