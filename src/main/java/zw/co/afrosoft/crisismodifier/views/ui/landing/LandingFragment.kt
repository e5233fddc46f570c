/*
 * Inflates the landing layout into a view binding when the fragment's view is created, and clears
 * the binding when the view is destroyed.
 */
package zw.co.afrosoft.crisismodifier.views.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import zw.co.afrosoft.crisismodifier.databinding.FragmentLandingBinding

/**
 * The dashboard's first page: the service description and a clock, both from the layout.
 */
class LandingFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentLandingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLandingBinding.inflate(inflater, container, false)
        // The !! cannot fail here, because the binding was assigned on the line above.
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself lives on.
        _binding = null
    }
}
