package com.belnevan.ihk.ihkbusiness.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belnevan.ihk.ihkbusiness.databinding.ActivityUpdateBinding

/**
 * The legacy update prompt: shows the new version and what changed. "Update" answers result 11
 * (the caller then downloads the package); a forced update (type 0) can't be put off.
 */
class UpdateView : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.updateVersion.text = intent.getStringExtra("version")
        binding.updateMessage.text = intent.getStringExtra("message")
        if (intent.getIntExtra("type", 1) == 0) {
            binding.updateBtnCancel.visibility = View.GONE
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })
        }
        binding.updateBtnCancel.setOnClickListener { finish() }
        binding.updateBtnOk.setOnClickListener {
            setResult(11)
            finish()
        }
    }
}
