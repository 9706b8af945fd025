package com.bralario.fullanalyzer;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ProfileItemBinding;
import app.ui.binding.ProfileItemBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void inflatedLayoutBindsItsViews() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ProfileItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friends_list_item, parent, false);

        assertTrue(binding instanceof ProfileItemBinding);
        assertSame(binding.i.findViewById(R.id.username), binding.usernameText);
        assertSame(binding.i.findViewById(R.id.fullname), binding.nameText);
        assertSame(binding.i.findViewById(R.id.like_value1), binding.likeValueAlt);
        assertSame(binding.i.findViewById(R.id.adbar), binding.adBar);
        assertSame(binding, binding.i.getTag(b.j.a.a_2.dataBinding));
    }
}
