/*
 * Declares a class whose only members are two private methods with empty bodies.
 */
package BL.api

class AccessAPI {
    private fun doSendPicklistConfirm2WMS(manual : Boolean){

    }

    private fun sendImage(){

    }
}
