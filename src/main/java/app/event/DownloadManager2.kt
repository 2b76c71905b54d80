/*
 * Fragment screen for creating or editing a reminder, backed by a ReminderViewModel shared across
 * the hosting activity. setupViews reads a PlanRef from HandlerCache, sets the title and
 * preselects interval and repeat settings in the view model, then bindData mirrors the view
 * model's selected plan into the inputs. setupListeners writes title edits back to the selected
 * plan, opens picker dialogs, and on the repeat button launches a save coroutine and closes the
 * activity.
 */
package app.event

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads.lazy.host.ActivityHost
import app.ads.lazy.host.AdLoader
import app.ads.lazy.host.ViewGroupHost
import app.binding.mapper.logging.LogManager
import app.config.holder.AppState
import app.databinding.layout3.reminder.ReminderEditBinding
import app.plan.entity.PlanRef
import app.plan.ui.PlanTextUtils
import app.plan.ui.ShowKeyboardRunnable
import app.reminder.ui.selection.ItemPickerDialog
import app.reminder.ui.selection.WheelPickerDialog
import app.reminder.ui.viewmodel.ReminderTickerCoroutine
import app.reminder.ui.viewmodel.ReminderViewModel
import app.reminder.ui.viewmodel.ResendCodeCoroutine
import app.reminder.ui.viewmodel.ResultCallback
import app.reminder.ui.viewmodel.SelectionUpdater
import app.storage.cache.HandlerCache
import app.strings.builder.util.StringBuilderUtil
import app.strings.codec.core.impl.StringDecoder
import app.ui.base.BaseFragment
import app.ui.bridge.setOnClick
import app.ui.bridge.showToast
import app.ui.viewmodel.BaseViewModel
import com.lemondate.android.R
import com.textguard.runtime.decode.TextDecoder
import kotlinx.coroutines.launch

class DownloadManager2 : BaseFragment<ReminderEditBinding, BaseViewModel>(R.layout.hbd) {

    companion object {
        const val defaultFlag = 0

        init {
            StringDecoder.decodeString(byteArrayOf(), 62)
        }

        /**
         * The cast holds because getViewModel always supplies a ReminderViewModel.
         */
        @JvmStatic
        fun viewModelOf(fragment: DownloadManager2): ReminderViewModel =
            fragment.viewModel as ReminderViewModel

    }


    override fun setupViews() {
        val binding = this.binding

        // Throws if the cache instance is missing or the cached value is not a PlanRef.
        val reminder = HandlerCache.instance!!.get(TextDecoder.decode(byteArrayOf(), 20)) as PlanRef
        // Index 0 takes a branch that never reads ref; any other index reads ref's plan and
        // repeats.
        if (reminder.index == 0) {
            binding.titleBar.setTitle(AppState.application.resources.getString(R.string.cpi))
            viewModelOf(this).let {
                it.selectedIndex = reminder.index
                it.updateSelected(
                    ResultCallback(
                        it,
                    ),
                )
            }
        } else {
            binding.titleBar.setTitle(AppState.application.resources.getString(R.string.czo))
            viewModelOf(this).let { model ->
                model.selectedIndex = reminder.index
                // When ref or its plan is null, the preselection and updateSelected are skipped,
                // but selectedIndex has already been set.
                val cal = reminder.ref?.plan ?: return@let
                // Preselect the interval entry whose value equals the plan's time
                model.intervalsMillis.forEachIndexed { index, ms ->
                    if (ms == cal.time) {
                        // Logs the matched index together with its label.
                        val tag = StringDecoder.decodeString(byteArrayOf(), 233)
                        val builder = StringBuilder()
                        StringBuilderUtil.appendDecoded(byteArrayOf(), 237, builder, index)
                        LogManager.log(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 166)).append(model.labels[index]).toString())
                        model.defaultMinutes = index
                        // The interval is derived from the position, not from the matched value:
                        // index 2 gives 3 * 60000 = 180000 ms. If several entries match, the last
                        // one wins; if none match, both fields keep their previous values.
                        model.defaultIntervalMillis = (index + 1) * 60000L
                    }
                }
                // Every item is overwritten, so items whose rule is absent from the plan's repeats
                // end up disabled.
                reminder.ref.repeats.map { it.repeat.rule }.let { repeatRules ->
                    model.items.forEach { it.enabled = it.rule in repeatRules }
                }
                model.updateSelected(SelectionUpdater(cal))
            }
        }

        binding.titleInput.apply {
            requestFocus()
            // The 300 ms delay gives the view time to be attached before the keyboard is
            // requested.
            postDelayed(ShowKeyboardRunnable(this), 300)
        }


        // Passes the fragment lifecycle and the container view, wrapped in a ViewGroupHost, to
        // AdLoader.ooOo0oo0.
        AdLoader.ooOo0oo0(
            lifecycle,
            AdLoader.keyFirst,
            AdLoader.keySecond,
            ViewGroupHost(
                binding.container,
            ),
            1,
            AdRender(),
        )
    }


    /**
     * Scoped to the activity, so every ViewModelProvider(requireActivity()) lookup in that
     * activity returns this same instance.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity())[ReminderViewModel::class.java]


    override fun bindData() {
        val binding = this.binding
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModelOf(this).selectedLiveData.observe(viewLifecycleOwner) { plan ->
            binding.timeText.setText(PlanTextUtils.formatMinutes(plan.time).toString())
            binding.descriptionText.text = plan.description
            // setText also fires the title watcher, once it is registered, which writes the same
            // title back into selected.
            binding.titleInput.setText(plan.title)
            // Moves the cursor to the end of the restored title.
            binding.titleInput.setSelection(binding.titleInput.length())
        }

    }

    override fun setupListeners() {
        val binding = this.binding
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty title.
                viewModelOf(this@DownloadManager2).selected.title = s?.toString() ?: ""
            }
        })

        binding.titleBar.setOnBackClick {
            requireActivity().finish()
        }


        binding.descriptionText.setOnClick {
            ItemPickerDialog().show(
                childFragmentManager,
                TextDecoder.decode(byteArrayOf(), 2),
            )
        }
        binding.timeText.setOnClick {
            WheelPickerDialog().show(childFragmentManager, TextDecoder.decode(byteArrayOf(), 66))
        }
        binding.repeatText.setOnClick {
            // A title made only of whitespace counts as empty. It shows a toast and aborts before
            // the save and finish steps.
            if (binding.titleInput.text.toString().trim().isEmpty()) {
                showToast(it.context.getString(R.string.svz))
                return@setOnClick
            }

            // Skipped when oO0Ooo() returns null. Both callbacks are empty, so the flow continues
            // without waiting for a result.
            AdLoader.oO0Ooo()?.startPlayback(
                AdLoader.keyFirst,
                AdLoader.keyThird,
                ActivityHost(requireActivity()),
                null,
                object : app.event.ResultCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(message: String) {
                    }
                },
            )


            viewModelOf(this).apply {
                // selectedIndex, set in setupViews from the PlanRef, picks which coroutine runs.
                if (selectedIndex == 0) {
                    viewModelScope.launch {
                        ReminderTickerCoroutine(this@apply)()
                    }
                    showToast(it.context.getString(R.string.dbv))
                } else {
                    viewModelScope.launch {
                        ResendCodeCoroutine(this@apply)()
                    }
                    showToast(it.context.getString(R.string.uid))
                }
            }


            // Runs right after the launch, without waiting for the coroutine to finish.
            requireActivity().finish()
        }
    }


}
