/*
 * Shows the maintenance screen, filling the title and description from a ParameterApp extra keyed
 * by its class name. When that extra is missing or of another type, it uses string resources
 * instead. In both cases part of the title is recoloured with the primary color.
 */
package com.seldetra.seldetra_belrodex.ui.config.maintenance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.assistance.sel.question.setTextWithColor
import app.databinding.ActivityMaintenanceBinding
import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.R

class MaintenanceActivity : AppCompatActivity() {

    private var parameterApp: ParameterApp? = null
    private lateinit var binding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        parameterApp = intent.getSerializableExtra(ParameterApp::class.java.name) as? ParameterApp
        parameterApp?.let {
            binding.title.text = "${it.titleMaintenanceFirst} ${it.titleMaintenanceSecond}"
            binding.description.text = it.messageMaintenance
            binding.title.setTextWithColor(it.titleMaintenanceSecond, getColor(R.color.colorPrimary))
        } ?: kotlin.run {
            binding.title.text = getString(R.string.maintenance_title)
            binding.description.text = getString(R.string.ui_maintenance_description)
            // The fallback uses a fixed literal as the coloured part, not a resource.
            binding.title.setTextWithColor("enseguida!", getColor(R.color.colorPrimary))
        }
        setContentView(binding.root)
    }
}
