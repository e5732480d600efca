/*
 * Implements several flow collectors in one class: kind picks the branch emit runs, and scope and
 * collector hold that branch's state, cast to whatever type the branch needs. Some branches
 * forward values, through deduplication, a one-shot match or a single START command. Others track
 * open UI interactions in a list or counter and drive a state, overlay or indicator animation from
 * them. The rest share an export result or move an offset.
 */
package unnamed

import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.garvotor.app.MainActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

public class ShareCollector : FlowCollector<Any?> {
  /**
   * Must match the constructor arguments; a scope or collector of the wrong type for the chosen
   * kind fails at the cast inside emit.
   */
  @JvmField public val kind: Int
  @JvmField public val scope: Any?
  @JvmField public val collector: Any?

  public constructor(source: ChangeFilter, holder: ResultHolder, downstream: FlowCollector<Any?>) {
    kind = 0
    scope = holder
    collector = downstream
  }

  public constructor(kind: Int, scope: Any?, collector: Any?) {
    this.kind = kind
    this.scope = scope
    this.collector = collector
  }

  public constructor(predicate: suspend (Any?) -> Boolean, holder: ResultHolder) {
    kind = 2
    collector = predicate
    scope = holder
  }

  /**
   * Sends START once per BooleanRef, on the first positive count; zero and negative counts do
   * nothing.
   */
  public suspend fun handleCount(i: Int) {
    if (i > 0) {
      val holder = scope as Ref.BooleanRef
      if (!holder.element) {
        holder.element = true
        (collector as FlowCollector<Any?>).emit(SharingCommand.START)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val holder = scope as ResultHolder
        val previous = holder.value
        // UNSET lets the first value through; after that only values unequal to the last forwarded
        // one pass, so 1, 1, 2 forwards 1 and 2.
        if (previous === Sentinels.UNSET || previous != value) {
          holder.value = value
          (collector as FlowCollector<Any?>).emit(value)
        }
      }

      1 -> shareFile(value as ExportResult?)
      // Stores the first value the predicate accepts in the holder, then ends this emit by
      // throwing.
      2 -> if ((collector as suspend (Any?) -> Boolean)(value)) {
        (scope as ResultHolder).value = value
        throw a(this)
      }

      3 -> {
        val interaction = value as UiEvent
        val list = scope as ArrayList<Any?>
        // A FocusLoss removes the FocusGain it started from, so the state stays true while any
        // focus remains open; gain, gain, loss leaves it true.
        if (interaction is FocusGain) {
          list.add(interaction)
        } else if (interaction is FocusLoss) {
          list.remove(interaction.start)
        }

        (collector as MutableState).value = !list.isEmpty()
      }

      4 -> {
        value as String
        // The string's content is ignored; each value only triggers a new frame-aligned scroll.
        awaitAndCollect()
      }

      5 -> {
        val interaction = value as UiEvent
        val node = scope as TouchFeedbackNode
        if (interaction is PressEvent) {
          // Presses show at once when the node is expanded; otherwise they queue in pending.
          if (node.expanded) {
            node.showExpanded(interaction)
          } else {
            node.pending.append(interaction)
          }
        } else {
          val launchScope = collector as CoroutineScope
          var w = node.indicator
          // The indicator is built, and the node registered with Ticker, only on the first
          // non-press event.
          if (w == null) {
            val s = node.flag
            val v = node.animator
            w = Indicator()
            w.flag = s
            w.animator = v
            w.level = Checks.create(0.0f)
            w.events = ArrayList<Any?>()
            Ticker.register(node)
            node.indicator = w
          }
          val list = w.events as ArrayList<Any?>
          if (interaction is HoverEnter) {
            list.add(interaction)
          } else if (interaction is HoverExit) {
            list.remove(interaction.start)
          } else if (interaction is FocusGain) {
            list.add(interaction)
          } else if (interaction is FocusLoss) {
            list.remove(interaction.start)
          } else if (interaction is DragStart) {
            list.add(interaction)
          } else if (interaction is DragStop) {
            list.remove(interaction.start)
          } else if (interaction is DragCancel) {
            list.remove(interaction.start)
          } else {
            // Unlisted event types leave the list and the indicator unchanged.
            return
          }
          // The newest still-open interaction is the target; nothing runs when it equals the one
          // already shown.
          val sd = list.lastOrNull() as UiEvent?
          if ((w.current as UiEvent?) != sd) {
            val volume: Float
            val interpolator: DurationSpec
            if (sd != null) {
              (w.animator as Animator).reset()
              val z = sd is HoverEnter
              // Hover fades in to 0.08, focus to 0.1 and drag to 0.16; focus and drag use a 45
              // spec, hover and anything else the standard spec.
              volume = if (z) {
                0.08f
              } else {
                when (sd) {
                  is FocusGain -> 0.1f
                  is DragStart -> 0.16f
                  else -> 0.0f
                }
              }
              interpolator = if (z) {
                DefaultSpecs.standard
              } else {
                when (sd) {
                  is FocusGain -> {
                    DurationSpec(45, Easings.curve)
                  }

                  is DragStart -> {
                    DurationSpec(45, Easings.curve)
                  }

                  else -> {
                    DefaultSpecs.standard
                  }
                }
              }
              launchScope.launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                FadeInTask(w, volume, interpolator, null),
              )
            } else {
              // With nothing left open, the fade-out timing follows the interaction that was
              // showing: 150 for a drag, the standard spec otherwise.
              val previous = w.current as UiEvent?
              interpolator = when (previous) {
                is HoverEnter, is FocusGain -> {
                  DefaultSpecs.standard
                }

                else -> {
                  if (previous is DragStart) {
                    DurationSpec(150, Easings.curve)
                  } else {
                    DefaultSpecs.standard
                  }
                }
              }
              launchScope.launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                FadeOutTask(w, interpolator, null, 2),
              )
            }
            // Stored so the next event is compared against what is now shown.
            w.current = sd
          }
        }
      }

      6 -> {
        val a2 = (value as PackedOffset).packed
        val y = scope as WallpaperViewModel
        // Animate only when both values are specified and their low halves differ; otherwise jump directly.
        if (((y.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          (a2 and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          Float.fromBits(((y.current() as PackedOffset).packed and 0xffffffffL).toInt()) !=
          Float.fromBits((a2 and 0xffffffffL).toInt())
        ) {
          (collector as CoroutineScope).launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            MoveTask(y, a2, null),
          )
        } else {
          y.jumpTo(PackedOffset(a2))
        }
      }

      // The number is truncated to Int before handleCount checks it.
      7 -> handleCount((value as Number).toInt())

      else -> {
        val interaction = value as UiEvent
        val counter = scope as Ref.IntRef
        // Each PressStart adds one and each release or cancel subtracts one; the overlay stays
        // active while the count is positive, e.g. start, start, release leaves 1 and active.
        if (interaction is PressStart) {
          counter.element++
        } else if (interaction is PressRelease) {
          counter.element--
        } else if (interaction is PressCancel) {
          counter.element--
        }
        var z = true
        if (counter.element <= 0) {
          z = false
        }
        val to = collector as Overlay
        // Redraw is requested only when active actually flips.
        if (to.active != z) {
          to.active = z
          Redraw.request(to)
        }
      }
    }
  }

  public suspend fun awaitAndCollect() {
    // Waits for a frame first, so the index is read from the state at that frame, not at emit
    // time.
    FlowUtils.frameClock(coroutineContext).awaitFrame(FrameTick(24))
    val e = scope as ScrollableListState
    val intValue = ((collector as MutableState).value as Number).toInt()
    e.perform(ResultUtils.Default, IndexTask(e, intValue, null))
  }

  public suspend fun shareFile(g: ExportResult?) {
    val f = collector as Context
    val e = scope as ShareGate
    // A null result only shows a message; a result shows a different message and shares only if
    // its action is performed.
    if (g == null) {
      ShareGate.share(e, "已导出", 14)
      return
    }
    val h = ShareGate.share(e, "已导出到「下载/壁纸时移」", 12) == SnackbarResult.ActionPerformed

    if (h) {
      val intent = Intent("android.intent.action.SEND").setType("application/zip")
      val a2: Uri = g.uri
      val b = g.name
      val intent12 = intent.putExtra("android.intent.extra.STREAM", a2)
        .putExtra("android.intent.extra.TITLE", b).addFlags(1)
      // The clip data carries the same uri as the stream extra.
      intent12.setClipData(ClipData(b, arrayOf("application/zip"), ClipData.Item(g.uri)))
      // The chooser omits this app's MainActivity from its targets.
      val intent2 = Intent.createChooser(intent12, null as CharSequence?)
        .putExtra(
          "android.intent.extra.EXCLUDE_COMPONENTS",
          arrayOf<Parcelable>(ComponentName(f, MainActivity::class.java)),
        )
      f.startActivity(intent2)
    }
  }
}
